/*
 * Pairs a title, defaulting to an empty string, with a nullable Product list that defaults to
 * null.
 */
package app.api

import com.talverex.simsale.data.model.Product

data class BervInfo constructor(
    var bervTitl  : String? = "",
    var bervList  : List<Product> ?  = null
)
