/*
 * Applies a recommendation response to the item at its position. It sets recommendChanged, copies
 * both counts from recommend_count, and publishes position paired with content through
 * reviewActionResult, so that only the matching holder rebinds.
 */
package app.review.detail.ui

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ReviewRecommendResponse

class ReviewRecommendObserver(
    private val fragment: MultiMediaDetailFragment
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response: ReviewRecommendResponse? = t as ReviewRecommendResponse?
        response?.let {
            fragment.recommendChanged = true
            val items = fragment.adapter.items

            val position = it.position
            val isRecommend = it.isRecommend
            val recommendCount = it.recommend_count

            // position indexes the adapter items directly, so a position outside the list throws.
            val content = (items[position] as CmContent).apply {
                rcmdCnt = recommendCount?.rcmdCnt
                nrcmCnt = recommendCount?.nrcmCnt
                // Each flag flips against its current state. With clckRcmd false and isRecommend
                // true, it becomes true; if it was already true, it becomes false. clckNrcm
                // follows the same rule for not-recommend.
                clckRcmd = !clckRcmd && isRecommend
                clckNrcm = !clckNrcm && !isRecommend
            }
            fragment.adapter.viewModel.reviewActionResult.value = position to content
        }
    }
}
