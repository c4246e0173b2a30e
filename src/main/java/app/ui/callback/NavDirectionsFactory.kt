/*
 * Builds the navigation directions for the home, special detail and order completion screens. The
 * first two wrap actions from AppNavActions, and the last is built inline with its own argument
 * bundle.
 */
package app.ui.callback

import com.talverex.simsale.data.model.Special
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.talverex.simsale.R
import app.startup.AppNavActions

class NavDirectionsFactory {
    companion object Factory {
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
            // specialInfo is accepted but never forwarded: the action always gets null in its
            // place, so specialIdx is the only data passed.
            return AppNavActions.ActionGlobalSpecialDetailFragment(specialIdx, null)  // don't pass the model
        }

        /** The order completion screen, with the completion page's address and a title when known. */
        fun actionOrderComplete(url: String?, title: String?): NavDirections = object : NavDirections {
            override val actionId: Int get() = R.id.action_orderCompleteFragment
            // The getter builds a new bundle on every read, and a null url or title is stored as a
            // null value.
            override val arguments: Bundle get() = bundleOf("url" to url, "title" to title)
        }
    }
}
