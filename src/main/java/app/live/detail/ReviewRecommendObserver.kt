/*
 * Applies a recommend result to the matching review row. On result code 200 it finds the first
 * Content row whose data has the response's cmIdx, copies in the new counts and click flags, and
 * redraws only that row. Any other result shows the response message as a toast when a message is
 * present.
 */
package app.live.detail

import com.talverex.simsale.data.model.review.ReviewRecommendResponse
import com.talverex.simsale.ui.adapter.ReviewAdapter.Item
import com.talverex.simsale.ui.adapter.ReviewAdapter.ViewType
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import app.utils.showToast
import androidx.lifecycle.Observer

class ReviewRecommendObserver<T>(
    private val fragment: ProductDetailReviewFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val res = t as ReviewRecommendResponse?
        val code = res?.resultCode
        if(res != null && code != null && code == 200){
            val adapter = fragment.adapter
            val cmIdx = res.cmIdx
            val recommend = res.isRecommend
            val counts = res.recommend_count
            // Only Content rows are searched. With no match, nothing is updated or redrawn.
            val item = adapter.items.filter {
                (it as Item).viewType == ViewType.Content
            }.firstOrNull { (it as Item).data?.cmIdx == cmIdx } as Item?
            if(item!=null){
                val position = adapter.items.indexOf(item)
                val data = item.data
                data?.rcmdCnt = counts?.rcmdCnt
                data?.nrcmCnt = counts?.nrcmCnt
                if (data != null) {
                    // A flag turns on only if it was off and agrees with the result. For example,
                    // clckRcmd false with recommend true becomes true, while a flag that was
                    // already on becomes false.
                    data.clckRcmd = !data.clckRcmd && recommend
                    data.clckNrcm = !data.clckNrcm && !recommend
                }
                adapter.notifyItemChanged(position)
            }
        } else {
            res?.resultMsg?.let { it.showToast(fragment.requireContext()) }
        }
    }
}
