package app.callbacks

import com.talverex.simsale.data.model.FeedTimesale

/**
 * Type token keeping the FeedTimesale type argument for the mapper.
 */
class FeedTimesaleType : t.e.a.b.k.b<FeedTimesale>()
