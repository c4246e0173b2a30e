/*
 * Shows a review's media in a nested list. One ProductReviewAdapter is built and attached to
 * binding.rvList during construction, and each bind filters the item's mediaList before handing it
 * over; singleColumn chooses both the adapter argument (4 or 8) and the divider height.
 */
package com.talverex.simsale.ui.adapter.holder.review

import android.view.View
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.adapter.ReviewAdapter
import com.talverex.simsale.ui.adapter.review.ProductInfoReviewAdapter
import com.talverex.simsale.util.Util
import app.databinding.ListContentBinding2
import app.ui.holder.BaseBindingViewHolder
import app.ui.review.ProductReviewAdapter

class ProductDetailReviewPhotoViewHolder(view: View, val viewModel: ProductReviewViewModel, val singleColumn: Boolean) : BaseBindingViewHolder<ListContentBinding2>(view) {
    /**
     * The init block reads adapter, so this lazy is always forced during construction.
     */
    val adapterLazy = lazy { ProductReviewAdapter(viewModel, if (singleColumn) 4 else 8) }
    val adapter: ProductReviewAdapter by adapterLazy

    init {
        binding.rvList.adapter = adapter
        // The divider is 1 dp in single column and 7 dp otherwise, converted to pixels.
        binding.vDivider.layoutParams.height = Util.dpToPx(itemView.context, if (singleColumn) 1 else 7)
    }

    // Only reviews that carry media are passed on to the photo adapter.
    override fun bind(data: Any) {
        // Any other data type is ignored, so the adapter keeps its previous items.
        when (data) {
            is ReviewAdapter.Item -> {
                // A null mediaList passes null on. For three entries where one has empty media,
                // two are sent, in a new list.
                adapter.updateItems(data.mediaList?.filterTo(ArrayList<CmContent>()) { !it.media.isNullOrEmpty() })
            }

            is ProductInfoReviewAdapter.Item -> {
                adapter.updateItems(data.mediaList?.filterTo(ArrayList<CmContent>()) { !it.media.isNullOrEmpty() })
            }
        }
    }
}
