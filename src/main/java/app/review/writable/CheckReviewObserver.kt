package app.review.writable

import androidx.lifecycle.Observer
import app.dialog.DialogUtil
import app.utils.showToast
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment

/**
 * Handles the review-write check: 200 opens the review editor, 500 offers a retry dialog, any
 * other result with a message shows a toast.
 */
class CheckReviewObserver<T>(val fragment: MyReviewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as CheckReviewResponse?
        if (response?.resultCode == 200) {
            // The order fields come from the review the check was requested for, which the
            // repository attaches to the answer; without it they are passed as null.
            DataBinding.navigateEditReview(
                fragment,
                true,
                isLoadLocalData = false,
                data = response,
                response.cmContent?.poIdx,
                response.cmContent?.ordrNo,
                response.cmContent?.optVal,
                content = response.cmContent
            )
        } else if (response?.resultCode == 500) {
            // The retry listener holds this observer, so a retry is routed back through the same
            // handling.
            DialogUtil.showConfirmDialogOnUiThread(fragment.requireContext(),
                response.resultMsg,
                cancelListener = MyReviewFragment.CheckReviewAction(this),
                positiveListener = MyReviewFragment.CheckReviewNoop
            )
        } else if (response?.resultMsg != null) {
            response.resultMsg?.let {
                it.showToast(fragment.requireContext())
            }
        }
    }
}
