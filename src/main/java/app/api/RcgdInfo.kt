/*
 * Titled product list; the title defaults to an empty string and the list to null.
 */
package app.api

import com.talverex.simsale.data.model.Product

data class RcgdInfo(
        var rcgdTitl : String? = "",
        var rcgdList : List<Product>? = null
)
