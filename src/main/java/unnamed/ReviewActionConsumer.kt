/*
 * Handles review actions on MyReviewFragment by mode. Mode 0 asks the user to confirm deleting a
 * review. Mode 1 requests an edit check, and for some older reviews it asks for confirmation
 * first. Other modes throw NullPointerException.
 */
package unnamed

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment
import androidx.lifecycle.Observer

internal class ReviewActionConsumer<T>(
    private val mode: Int,
    private val owner: Any
) : Observer<T> {

    override fun onChanged(it: T) {
        when (mode) {
            0 -> {
                (it as CmContent?).run {

                    // The value may be null in this mode, and then cmIdx reaches
                    // DeleteConfirmAction as null. This cast lets owner be used as
                    // MyReviewFragment in the lines after it.
                    this@ReviewActionConsumer.owner as MyReviewFragment
                    DialogUtil.showConfirmDialogWithListener(
                        owner.requireContext(),
                        owner.requireContext()
                            .getString(R.string.msg_delete_review),
                        positiveListener = MyReviewFragment.DeleteConfirmAction(owner, this?.cmIdx)
                    )
                }
            }
            1 -> {
                (it as CmContent).run {

                    this@ReviewActionConsumer.owner as MyReviewFragment
                    // Only content that is not new-version and whose wrteRtngYn is exactly "Y"
                    // shows a fixed warning first. All other content requests the check at once.
                    if (!isNewVersionComment() && wrteRtngYn == "Y") {
                        // The request runs only after the positive button is pressed, with this
                        // content, and a null poIdx is sent as 0.
                        DialogUtil.showConfirmDialogWithListener(
                            owner.requireContext(),
                            "${"의료기기/건강식품 후기 수정 시 별점 평가 수정만 가능합니다. "}\n${"이전에 등록된 후기글은 삭제됩니다. 수정하시겠습니까?"}",
                            positiveListener = {
                                owner.viewModel.requestCheckReview(poIdx?.toInt() ?: 0, this)
                            }
                        )
                    } else {
                        this@ReviewActionConsumer.owner as MyReviewFragment
                        // Here it is the same CmContent as this, so both branches send the same
                        // content.
                        owner.viewModel.requestCheckReview(poIdx?.toInt() ?: 0, it)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
