/*
 * Holds a response with products in contents, banners in top, start, end and limit numbers, and
 * result and system status fields, all nullable and defaulting to null.
 */
package app.api

import com.talverex.simsale.data.model.Product

data class  BestResponse (
    var cateCd    : String? = null,
    var contents  : List<Product>? = null,
    var end       : Int? = null,
    var top       : List<BestTopBanner> ? = null,
    var limit     : Int? = null,
    var resultCode: Int? = null,
    var resultMsg: String? = null,
    var resultType: String? = null,
    var start     : Int? = null,
    var sysCode   : String? = null,
    var sysMsg    : String? = null
)
