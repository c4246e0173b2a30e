package unnamed

import androidx.lifecycle.Observer
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment

/**
 * My-review row actions: mode 0 edits the review (checking first that it may be written), mode 1
 * asks before deleting it.
 */
internal class ReviewEventObserver<T>(
    private val mode: Int,
    private val fragment: MyReviewFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val content = value as CmContent? ?: return
        when (mode) {
            0 -> MyReviewFragment.EditReviewTypeAction(fragment, content).invoke()
            1 -> DialogUtil.showConfirmDialogWithListener(
                fragment.requireContext(),
                fragment.getString(R.string.msg_delete_review),
                positiveListener = MyReviewFragment.DeleteConfirmAction(fragment, content.cmIdx)
            )
            else -> throw NullPointerException()
        }
    }
}
