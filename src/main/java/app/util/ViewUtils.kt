/*
 * Holds a string check and a fragment setup call; neither keeps any state.
 */
package app.util

import android.view.View
import androidx.fragment.app.Fragment

/** View helpers the order-delivery screen calls as `ViewUtils.x`. */
object ViewUtils {
    /** A value worth sending: the order page's step filter is appended only when it is not blank. */
    val String?.isUsable: Boolean
        get() = !isNullOrBlank()

    /** The screen handles its toolbar's items (onOptionsItemSelected), so its options menu is turned on. */
    @Suppress("DEPRECATION")
    fun initView(fragment: Fragment, view: View) {
        // The call is deprecated in androidx Fragment, which the @Suppress silences; only the
        // options-menu flag changes.
        fragment.setHasOptionsMenu(true)
    }
}
