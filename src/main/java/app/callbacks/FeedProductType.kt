package app.callbacks

import com.talverex.simsale.data.model.FeedProduct

/**
 * Type token subclass so the mapper can keep the FeedProduct type argument.
 */
class FeedProductType : t.e.a.b.k.b<FeedProduct>()
