package unnamed

import app.review.writable.ReviewCheckObserver
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.extension.DataBinding

/**
 * The two modes differ only in the third flag passed to navigateWriteReview, and mode 0 also
 * notifies the review status first.
 */
internal class ReviewCheckLambda(private val mode: Int, private val holder: ReviewCheckObserver<*>, private val response: CheckReviewResponse) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // This runs before navigation so that observers see the current status.
                holder.fragment.viewModel().notifyChange(holder.fragment.viewModel().getReviewStatus())
                DataBinding.navigateWriteReview(holder.fragment, false, false, response, holder.fragment.viewModel().reviewTargetNo.toString(), holder.fragment.viewModel().getReviewStatus(),
                    holder.fragment.viewModel().getReviewKind(), null, "03")
            }
            1 -> {
                DataBinding.navigateWriteReview(holder.fragment, false, true, response, holder.fragment.viewModel().reviewTargetNo.toString(), holder.fragment.viewModel().getReviewStatus(),
                    holder.fragment.viewModel().getReviewKind(), null, "03")
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
