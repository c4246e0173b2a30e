package app.ui.callback

import com.talverex.simsale.data.model.Special
import androidx.navigation.NavDirections
import app.startup.AppNavActions

class NavDirectionsFactory {
    companion object Factory {
        /**
         * Both arguments default to null so callers can pass only what they have.
         */
        fun createKeywordAction(
            keyword: String? = null,
            specialIdx: String? = null
        ): NavDirections {
            return AppNavActions.ActionGlobalHomeFragment(keyword, specialIdx)
        }

        fun createSpecialAction(
            specialIdx: String? = null,
            specialInfo: Special? = null
        ): NavDirections {
            // specialInfo is accepted but never forwarded; the destination receives only the index
            // and null for the model.
            return AppNavActions.ActionGlobalSpecialDetailFragment(specialIdx, null)  // don't pass the model
        }
    }
}
