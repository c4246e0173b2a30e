package app.ui.holder.review

import android.view.View
import app.databinding.ProductRatingBinding
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.ui.adapter.review.ProductInfoReviewAdapter

class ProductInfoReviewViewHolder(
    view: View
) : BaseBindingViewHolder<ProductRatingBinding>(view) {

    override fun bind(data: Any) {
        binding.apply {
            // Data must be an Item; its product detail and review response are bound
            // together into one rating row.
            val item = data as ProductInfoReviewAdapter.Item
            setProduct(item.productDetail)
            setReviewResponse(item.response)
            executePendingBindings()
        }
    }

}
