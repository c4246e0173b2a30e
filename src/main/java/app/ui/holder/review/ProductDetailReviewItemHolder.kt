/*
 * Binds one review row of the product detail review list: the shared review view model plus the
 * item's review response and product detail, applied immediately.
 */
package app.ui.holder.review

import android.view.View
import app.databinding.ProductReviewBinding
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.ui.adapter.ReviewAdapter
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment

class ProductDetailReviewItemHolder(
    view: View,
    val fragment: ProductDetailReviewFragment,
    val viewModel: ProductReviewViewModel
) : BaseBindingViewHolder<ProductReviewBinding>(view) {

    override fun bind(data: Any) {
        binding.apply {
            (data as ReviewAdapter.Item).let {
                setViewModel(this@ProductDetailReviewItemHolder.viewModel)
                setReviewResponse(it.response)
                setProductDetail(it.productDetail)
                // Applies the values now instead of on the next frame, so a recycled row does not
                // briefly show its old content.
                executePendingBindings()
            }
        }
    }

}
