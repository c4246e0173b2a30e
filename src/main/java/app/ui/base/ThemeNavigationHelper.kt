/*
 * Wraps a URL, term title and term key, in that order, into the global navigation action for the
 * URL screen.
 */
package app.ui.base

import androidx.navigation.NavDirections
import app.startup.AppNavActions

class ThemeNavigationHelper {
    companion object {

        fun toDirections(url: String, termTitle: String, termKey: String): NavDirections =
            AppNavActions.ActionGlobalUrlFragment(
                url,
                termTitle,
                termKey
            )
    }
}
