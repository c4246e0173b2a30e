/*
 * Binds the review summary header from a ReviewAdapter.Item: its rtng value as the rating, its
 * response, and its gdrDsplYn flag as the expanded state.
 */
package app.ui.holder.review

import android.view.View
import app.databinding.ReviewSummaryBinding
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.ui.adapter.ReviewAdapter

class ReviewViewHolder(view: View) : BaseBindingViewHolder<ReviewSummaryBinding>(view) {

    override fun bind(data: Any) {
        binding.apply {
            (data as ReviewAdapter.Item).let {
                setRating(it.rtng)
                setReviewResponse(it.response)
                setExpanded(it.gdrDsplYn)
                executePendingBindings()
            }
        }
    }
}
