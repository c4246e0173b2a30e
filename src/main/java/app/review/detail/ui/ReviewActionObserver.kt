/*
 * Handles a recommend or not-recommend request from a review item. For a logged-in member, the
 * request is copied into recommendRequestTrigger with its content index, action code and position.
 * A guest instead gets a confirm dialog asking to log in, with LoginPromptAction as its listener.
 */
package app.review.detail.ui

import androidx.lifecycle.Observer
import app.data.scroll.ReviewRecommendViewModel
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.review.LoginPromptAction
import app.dialog.DialogUtil
import app.prefs.AppPrefs

class ReviewActionObserver(
    val fragment: MultiMediaDetailFragment
): Observer<Any?> {
    /**
     * A null value or a value of another type makes the cast throw.
     */
    override fun onChanged(t: Any?) {
        (t as ReviewRecommendViewModel.RecommendRequestData).run {
            if(AppPrefs.isMemberLoggedIn(fragment.requireActivity())) {
                fragment.mainViewModel.recommendRequestTrigger.value = ReviewRecommendViewModel.RecommendRequestData(cmIdx, rvewActnCd, position)
            } else {
                DialogUtil.showConfirmDialogWithListener(
                    fragment.requireContext(),
                    fragment.requireContext().getString(R.string.msg_inquiry_list_login),
                    null,
                    LoginPromptAction(this@ReviewActionObserver)
                )
            }
        }
    }
}
