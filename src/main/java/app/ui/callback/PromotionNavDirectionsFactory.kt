/*
 * Builds the navigation action to the promotion detail screen, forwarding the promotion and its
 * index unchanged. Either may be left out and then defaults to null.
 */
package app.ui.callback

import androidx.navigation.NavDirections
import app.startup.AppNavActions
import com.talverex.simsale.data.model.Promotion

class PromotionNavDirectionsFactory {
    companion object {
        fun createPromotionAction(
            promotion: Promotion? = null,
            promotionIdx: String? = null
        ): NavDirections {
            return AppNavActions.ActionGlobalPromotionDetailFragment(promotion, promotionIdx)
        }
    }
}
