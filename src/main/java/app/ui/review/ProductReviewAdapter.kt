/*
 * Shows a capped list of review entries, binding each one through the same photo-item layout along
 * with the shared ProductReviewViewModel. updateItems replaces the whole list and redraws every
 * row, and every view type gets a PhotoViewHolder.
 */
package app.ui.review

import android.view.View
import android.view.ViewGroup
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.review.CmContent
import app.databinding.ReviewBinding
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder

class ProductReviewAdapter(private val viewModel: ProductReviewViewModel, private val maxCount: Int) : BaseListAdapter<CmContent>() {

    fun updateItems(data: List<CmContent>?) {
        items.clear()
        // Keeps only the first maxCount entries: with maxCount 3 and five entries, indices 0 to 2
        // remain. Null data leaves the list empty.
        data?.filterIndexed { index, x -> index < maxCount }?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun createBindingViewHolder(viewGroup: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        return PhotoViewHolder(inflateView(viewGroup, R.layout.view_product_detail_review_photo_item))
    }

    inner class PhotoViewHolder(view: View) : BaseBindingViewHolder<ReviewBinding>(view) {
        override fun bind(data: Any) {
            with(binding) {
                review = data as CmContent
                viewModel = this@ProductReviewAdapter.viewModel
                // Only the row at index maxCount - 1 gets true. With maxCount 3, that is position
                // 2, and it is reached only when at least three entries were kept. The position is
                // read at bind time.
                liked = adapterPosition == maxCount - 1
                executePendingBindings()
            }
        }
    }
}
