/*
 * Opens the review report dialog for the received review index, but only for a logged-in member.
 * Anyone else gets a confirm dialog with the inquiry login message, whose positive action is built
 * around this observer.
 */
package app.live.detail

import app.dialog.DialogUtil
import app.prefs.AppPrefs
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import com.talverex.simsale.ui.fragment.commerce.ShowOptionAction
import com.talverex.simsale.ui.view.dialog.ReviewDeclarationDialog

internal class ReviewDeclarationObserver (
    val fragment: ProductDetailReviewFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val cmIdx = value as? String

            val context = fragment.requireActivity()
            // Login state is read from app preferences at the time of each change.
            if (AppPrefs.Access.isMemberLoggedIn(context)) {
                ReviewDeclarationDialog(cmIdx).show(fragment.childFragmentManager, "ReviewDeclarationDialog")
            } else {
                val context = fragment.requireContext()
                DialogUtil.showConfirmDialogWithListener(context,
                    fragment.requireContext().getString(R.string.msg_inquiry_list_login),
                    positiveListener = ShowOptionAction(observer = this))
            }
    }
}
