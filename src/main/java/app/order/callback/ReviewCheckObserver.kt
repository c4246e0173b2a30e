/*
 * Acts on a review-eligibility check result from the My page by its resultCode. On 200 it opens
 * the review editor with the item, sort and filter stored earlier in the review view model. On 500
 * it shows a confirm dialog whose confirm action opens the chat channel. Any other code, including
 * a null response, shows the message as a toast when there is one.
 */
package app.order.callback

import app.dialog.DialogUtil
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.my.MyFragment
import androidx.lifecycle.Observer
import app.utils.showToast

class ReviewCheckObserver(fragment: MyFragment) : Observer<Any?> {
    private val fragment: MyFragment = fragment

    override fun onChanged(result: Any?) {
        val response = result as CheckReviewResponse?
        when(response?.resultCode) {
            200 -> {
                DataBinding.navigateEditReview(
                    fragment,
                    false,
                    false,
                    response,
                    fragment.reviewViewModel.pendingData.toString(),
                    fragment.reviewViewModel.currentSort,
                    fragment.reviewViewModel.currentFilter,
                    rout = "02"
                )
            }
            500 -> {
                // The dialog shows the server's message. The second lambda is empty, so that
                // choice only closes the dialog.
                DialogUtil.showConfirmDialogOnUiThread(
                    fragment.requireContext(),
                    response?.resultMsg,
                    { DataBinding.openKakaoChannel(fragment) },
                    {}
                )
            }
            else -> {
                response?.resultMsg?.let { msg ->
                    msg.showToast(fragment.requireContext())
                }
            }
        }
    }
}
