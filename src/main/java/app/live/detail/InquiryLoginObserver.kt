/*
 * Observer that reacts to any emitted value by sending a logged-in member to the inquiry editor,
 * or asking a logged-out user to confirm logging in. The emitted value itself is ignored; only the
 * login state read from AppPrefs decides the path. The fragment supplies the activity, context,
 * nav controller and product index.
 */
package app.live.detail

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.SimpleLoginAction
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment

class InquiryLoginObserver<T>(val fragment: ProductDetailInquiryFragment) : Observer<T> {

    override fun onChanged(t: T) {
        if (AppPrefs.isMemberLoggedIn(fragment.requireActivity())) {
            // The parent's enter and exit transitions are cleared before navigating.
            fragment.parentFragment?.enterTransition = null
            fragment.parentFragment?.exitTransition = null

            fragment.findNavController().navigate(
                R.id.action_editInquiryFragment,
                bundleOf(
                    "keyProductIdx" to fragment.productIdx
                )
            )
        } else {
            // The positive button gets a SimpleLoginAction built from this observer.
            DialogUtil.showConfirmDialogWithListener(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.msg_inquiry_list_login),
                positiveListener = SimpleLoginAction(this)
            )
        }
    }
}
