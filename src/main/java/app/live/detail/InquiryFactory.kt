/*
 * Builds the global navigation action to the product detail screen, passing through the optional
 * product and its index string.
 */
package app.live.detail

import app.startup.AppNavActions
import androidx.navigation.NavDirections
import com.talverex.simsale.data.model.Product

class InquiryFactory {
    companion object {
        fun create(product: Product? = null, productIdx: String? = "null"): NavDirections =
            AppNavActions.ActionGlobalProductDetailFragment(
                product,
                productIdx
            )
    }
}
