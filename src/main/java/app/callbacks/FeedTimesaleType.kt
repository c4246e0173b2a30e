/*
 * Jackson type token for converting data into a FeedTimesale.
 */
package app.callbacks

import com.talverex.simsale.data.model.FeedTimesale
import com.fasterxml.jackson.core.type.TypeReference

class FeedTimesaleType : TypeReference<FeedTimesale>()
