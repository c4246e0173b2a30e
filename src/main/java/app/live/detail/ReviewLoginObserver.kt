/*
 * When a member is logged in, forwards the observed Pair of strings to the view model's
 * recommendRequest. Otherwise it shows a confirm dialog whose positive action is ShowLoginAction,
 * built with this observer.
 */
package app.live.detail

import app.prefs.AppPrefs
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import com.talverex.simsale.ui.fragment.commerce.ShowLoginAction
import androidx.lifecycle.Observer

class ReviewLoginObserver<T>(
    val fragment: ProductDetailReviewFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val pair = t as Pair<String, String>?
        if (AppPrefs.isMemberLoggedIn(fragment.requireActivity())) {
            // On this path the pair must be non-null, because a null value throws
            // NullPointerException.
            fragment.reviewViewModel.recommendRequest.postValue(Pair(pair!!.first, pair.second))
        } else {
            DialogUtil.showConfirmDialogWithListener(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.msg_inquiry_list_login),
                positiveListener = ShowLoginAction(this)
            )
        }
    }
}
