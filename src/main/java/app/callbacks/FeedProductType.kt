/*
 * Jackson type token for converting data into a FeedProduct.
 */
package app.callbacks

import com.talverex.simsale.data.model.FeedProduct
import com.fasterxml.jackson.core.type.TypeReference

class FeedProductType : TypeReference<FeedProduct>()
