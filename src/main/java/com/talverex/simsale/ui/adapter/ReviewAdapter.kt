/*
 * Shows a product's review screen as one RecyclerView list of typed rows (banner, rating, photo
 * strip, sort bar, review content and an empty-state row), each row being an Item whose viewType
 * picks its holder. getItemViewType hands out the enum ordinal and createBindingViewHolder maps
 * that ordinal back to a layout and holder. The fragment and view model given to the adapter are
 * passed on to the holders that need them. Helper methods let the caller swap out the content
 * rows, keep a single empty row, and read back the visible contents or the photo row's media list.
 */
package com.talverex.simsale.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.data.model.review.Rtng
import com.talverex.simsale.ui.adapter.holder.review.ProductDetailReviewPhotoViewHolder
import com.talverex.simsale.ui.adapter.holder.review.ProductDetailReviewViewHolder
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import app.databinding.BannerBinding5
import app.databinding.SearchEmptyBinding
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.review.ProductDetailReviewItemHolder
import app.ui.holder.review.ReviewViewHolder
import app.utils.setTextBold

class ReviewAdapter(
    val fragment: ProductDetailReviewFragment,
    val viewModel: ProductReviewViewModel
) : BaseListAdapter<ReviewAdapter.Item>() {

    /** Reloads the reviews from the first page, as after the media detail screen changed one. */
    fun refresh() = fragment.reviewViewModel.requestReviews(fragment.productIdx)

    /**
     * Clears any earlier empty row before appending, so repeated calls leave one empty row at the
     * end rather than stacking them.
     */
    fun addEmptyItem() {
        removeEmptyItem()

        items.add(Item(ViewType.Empty))
        // After the add, the last index is size - 1, which is the new row's position.
        notifyItemInserted(items.indices.last)
    }

    /**
     * Returns the data of Content rows in list order. A row with null data passes the
     * rvewKindDvsnCd test (null != "01") but fails the cmStatus test (null != "0"), so it is left
     * out.
     */
    fun getVisibleContents(): List<CmContent?> {
        val contents = mutableListOf<CmContent?>()

        for (element in items) {
            // The cast throws ClassCastException if anything other than an Item is in the list.
            val item = element as Item
            val isVisibleContent = item.viewType == ViewType.Content
                    && item.data?.rvewKindDvsnCd != "01"
                    && item.data?.cmStatus == "0"

            if (isVisibleContent) {
                contents.add(item.data)
            }
        }

        return contents
    }

    /**
     * Gives null both when there is no Photo row and when the first Photo row has no mediaList.
     */
    fun getPhotoMediaList() = (items
        .firstOrNull { (it as Item).viewType == ViewType.Photo } as Item?)
        ?.mediaList

    fun containsViewType(viewType: ViewType): Boolean {
        return items.any { (it as Item).viewType == viewType }
    }

    /**
     * Expects the Content rows to form one contiguous run. For example, Content rows at positions
     * 4 to 9 give startIndex 4 and count 6.
     */
    fun removeContentItems() {
        val startIndex = items.indexOfFirst { (it as Item).viewType == ViewType.Content }
        if (startIndex == -1) return

        val count = items.count { (it as Item).viewType == ViewType.Content }

        // Clearing the subList removes the rows from items in place, and one range notification
        // then covers the whole block.
        items.subList(startIndex, startIndex + count).clear()
        notifyItemRangeRemoved(startIndex, count)
    }

    fun removeEmptyItem() {
        // The return inside also exits removeEmptyItem itself when no Empty row exists, so
        // removeAt never sees -1.
        val index = items
            .indexOfFirst { (it as Item).viewType == ViewType.Empty }
            .also { if (it == -1) return }

        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * The type int is the enum ordinal, and createBindingViewHolder matches on the same ordinals,
     * so both sides follow the ViewType declaration order.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as Item).viewType.ordinal
    }

    /**
     * Empty has no branch of its own and is handled by else, as is any unmatched type.
     */
    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        return when (viewType) {
            ViewType.Banner.ordinal -> {
                val view = inflateView(parent, R.layout.view_product_detail_review_banner)
                BannerViewHolder(view)
            }
            ViewType.Rating.ordinal -> {
                val view = inflateView(parent, R.layout.view_product_detail_review_rating)
                ReviewViewHolder(view)
            }
            ViewType.Photo.ordinal -> {
                val view = inflateView(parent, R.layout.view_product_detail_review_photo)
                ProductDetailReviewPhotoViewHolder(
                    view, viewModel, false
                )
            }
            ViewType.Sort.ordinal -> {
                val view = inflateView(parent, R.layout.view_product_detail_review_sort)
                ProductDetailReviewItemHolder(view, fragment, viewModel)
            }
            ViewType.Content.ordinal -> {
                val view = inflateView(parent, R.layout.view_product_detail_review)
                ProductDetailReviewViewHolder(
                    view, fragment, viewModel
                )
            }
            else -> {
                val view = inflateView(parent, R.layout.view_search_empty)
                EmptyViewHolder(
                    view,
                    msg = fragment.getString(R.string.product_review_empty_title),
                    subMsg = fragment.getString(R.string.product_review_empty_sub_title),
                    iconRes = R.drawable.ico_rv_none
                )
            }
        }
    }

    /**
     * This is an inner class so bind can reach the adapter's fragment. It expects data to be an
     * Item and shows only its bannerContent.
     */
    inner class BannerViewHolder(
        view: View
    ) : BaseBindingViewHolder<BannerBinding5>(view) {
        override fun bind(data: Any) {
            val binding = binding as BannerBinding5
            binding.setFragment(fragment)
            binding.setBanner((data as Item).bannerContent)
            binding.executePendingBindings()
        }
    }

    /**
     * The texts and icon are fixed when the holder is created, so bind ignores its data argument.
     */
    inner class EmptyViewHolder(
        view: View,
        val msg: String,
        val subMsg: String,
        val iconRes: Int?,
    ) : BaseBindingViewHolder<SearchEmptyBinding>(view) {

        override fun bind(data: Any) {
            binding.apply {
                setTitle(msg)
                setMessage(subMsg)
                setCount(iconRes)

                // Bold and colour are applied to the title view on every bind.
                titleView.apply {
                    setTextBold(true)

                    setTextColor(ContextCompat.getColor(
                        itemView.context,
                        R.color.mainBlackColor
                    ))
                }

                executePendingBindings()
            }
        }
    }

    /**
     * Describes one row. Usually only the fields its viewType needs are filled, and the rest keep
     * their null or false defaults.
     */
    data class Item(
        val viewType: ViewType,
        val data: CmContent? = null,
        val mediaList: List<CmContent>? = null,
        val rtng: Rtng? = null,
        val response: ProductReviewResponse? = null,
        val productDetail: ProductDetail? = null,
        val bannerContent: BannerContent? = null,
        val gdrDsplYn: Boolean = false
    )

    /**
     * Declaration order sets the view type ints, so reordering these entries changes the numbers
     * the adapter uses.
     */
    enum class ViewType {
        Banner,
        Rating,
        Photo,
        Sort,
        Content,
        Empty
    }
}
