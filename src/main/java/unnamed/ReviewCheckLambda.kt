package unnamed

import app.review.writable.ReviewCheckObserver
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.extension.DataBinding

/**
 * The two modes differ only in the third flag passed to navigateEditReview, and mode 0 also
 * drops the order's kept draft first.
 */
internal class ReviewCheckLambda(private val mode: Int, private val holder: ReviewCheckObserver<*>, private val response: CheckReviewResponse) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // The draft is dropped before navigation, so a new review starts empty.
                holder.fragment.vm.deleteTempReview(holder.fragment.vm.currentSort)
                DataBinding.navigateEditReview(holder.fragment, false, false, response, holder.fragment.vm.pendingData.toString(), holder.fragment.vm.currentSort,
                    holder.fragment.vm.currentFilter, null, "03")
            }
            1 -> {
                DataBinding.navigateEditReview(holder.fragment, false, true, response, holder.fragment.vm.pendingData.toString(), holder.fragment.vm.currentSort,
                    holder.fragment.vm.currentFilter, null, "03")
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
