/*
 * Shows a product's reviews as a list of rows of four kinds: rating, photo, single review content
 * and a "more" row. Each Item names its row kind, getItemViewType turns that kind into its enum
 * ordinal, and createBindingViewHolder maps the ordinal back to a layout and holder. The photo,
 * content and more holders get the shared ProductReviewViewModel.
 */
package com.talverex.simsale.ui.adapter.review

import android.view.View
import android.view.ViewGroup

import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.ui.adapter.holder.review.ProductDetailReviewPhotoViewHolder

import app.databinding.ImageTextBinding4
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.review.ProductInfoReviewViewHolder
import app.ui.holder.review.ProductReviewViewHolder

class ProductInfoReviewAdapter(
    private val viewModel: ProductReviewViewModel
) : BaseListAdapter<ProductInfoReviewAdapter.Item>() {
    class MoreViewHolder(view: View, val viewModel: ProductReviewViewModel) :
            BaseBindingViewHolder<ImageTextBinding4>(view) {
        init {
            view.setOnClickListener {
                // Clicking the more row only writes false to the view model's filterFlag, so its
                // visible effect depends on whatever observes that flag.
                viewModel.filterFlag.value = false
            }
        }

        override fun bind(data: Any) {
            binding.executePendingBindings()
        }
    }


    enum class ViewType{
        Rating,Photo,Content,More
    }
    /**
     * Only viewType is required; the other fields default to null, so each row kind fills in just
     * the data it carries.
     */
    data class Item(val viewType: ViewType, val response: ProductReviewResponse? = null,
                    val content:CmContent? = null, val mediaList :List<CmContent>? = null,
                    val productDetail: ProductDetail? = null)
    private val columnCount = 3
    private val spanCount = 4
    /**
     * Every entry is cast to Item, so the list must hold only this adapter's Item objects or the
     * cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = (items[position] as Item).viewType.ordinal

    /**
     * Branches compare against ViewType ordinals, which keeps them in step with getItemViewType if
     * the enum is reordered; any ordinal other than Rating, Photo or Content goes to
     * MoreViewHolder.
     */
    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> = when (viewType) {
        ViewType.Rating.ordinal -> ProductInfoReviewViewHolder(inflateView(parent, R.layout.view_product_detail_info_review_rating))
        ViewType.Photo.ordinal ->
            ProductDetailReviewPhotoViewHolder(inflateView(parent, R.layout.view_product_detail_review_photo),viewModel,true)
        ViewType.Content.ordinal ->ProductReviewViewHolder(
                inflateView(parent, R.layout.view_product_detail_info_review_content),viewModel)
        else ->MoreViewHolder(inflateView(parent, R.layout.view_product_detail_info_review_more),viewModel)
    }


}
