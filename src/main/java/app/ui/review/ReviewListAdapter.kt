/*
 * Builds and shows a review list whose rows are banner, header, empty-state and content items, and
 * whose layout depends on whether the user is a guest. buildItems turns the inputs into an ordered
 * Item list. getItemViewType reports each item's CommonViewType ordinal, and
 * createBindingViewHolder maps that number to a layout and holder. Each holder casts its bound
 * data back to Item and pushes the fields into its binding.
 */
package app.ui.review

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant.CommonViewType
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.data.model.review.CMList
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.ui.adapter.review.WriteAbleReviewAdapter
import app.databinding.AvatarBinding
import app.databinding.ReviewListBinding2
import app.databinding.StringPairBinding
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.action.ActionViewHolder
import app.viewmodel.ReviewPositionViewModel

class ReviewListAdapter(val context: Context,
                        val viewModel: ReviewListViewModel,
                        val photoItemViewModel: ReviewPositionViewModel) : BaseListAdapter<ReviewListAdapter.Item>() {

    /**
     * Carries the data for every row kind. Each kind reads only its own fields: content rows use
     * data and imagePreFix, the header uses totalCount and helpCountMsg, the banner uses
     * bannerImgNm, and the empty row uses msg and resId.
     */
    data class Item(val viewType: CommonViewType, val data: CMList? = null,
                    val totalCount: Int = 0, val helpCountMsg:String? = null, val imagePreFix:String? = null, var msg:String = "", var resId: Int? = null, var  bannerImgNm:String? = null)

    /**
     * Returns a new list and leaves the adapter's items alone. For a non-guest with the banner on
     * and two reviews, the result is Banner, Header, Content, Content. A guest with two reviews
     * gets only the two Content items.
     */
    fun buildItems(isGuest: Boolean, totalCount: Int, imagePreFix: String?, helpCountMsg:String?, data: List<CMList>?, bannerData: CommentResponse?): List<Item> {
        val items = mutableListOf<Item>()
        if (!isGuest) {
            // A null bannerData, or a null flag, falls back to false, so no banner is added.
            if (bannerData?.isBannerDsplYn()?: false) {
                items.add(Item(CommonViewType.Banner, bannerImgNm = bannerData?.bannerImgNm))
            }
        }

        /**
         * With no reviews, a non-guest gets the Empty row after any banner. A guest gets an empty
         * list, because guests never get a banner.
         */
        if (data.isNullOrEmpty()) {
            if (!isGuest) {
                items.add(Item(CommonViewType.Empty, msg = context.getString(R.string.write_able_review_empty), resId= R.drawable.ico_my_reivew_none))
                return items
            } else {
                return items
            }
        }

        if (!isGuest) {
            items.add(Item(CommonViewType.Header, totalCount = totalCount, helpCountMsg = helpCountMsg))
        }

        /**
         * The isNullOrEmpty check above lets data be used as non-null here.
         */
        data.forEach {
            items.add(Item(CommonViewType.Content, it, imagePreFix = imagePreFix))
        }

        return items
    }

    fun hasViewType(viewType: CommonViewType): Boolean {
        // Casts every stored element to Item and scans linearly. An empty list returns false.
        return items.find { (it as Item).viewType == viewType } != null
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal depends on the order of the enum constants, so reordering CommonViewType
        // changes which branch below each item reaches.
        return (items[position] as Item).viewType.ordinal
    }

    override fun createBindingViewHolder(viewGroup: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        // viewType values come from getItemViewType (CommonViewType ordinals)
        return when(viewType) {
            // The literal numbers are matched against those ordinals. Any value other than 1, 0 or
            // 4 falls through to the review-row holder.
            1 -> {
                val v = inflateView(viewGroup, R.layout.item_common_banner)
                BannerViewHolder(v)

            }
            0 -> {
                val v = inflateView(viewGroup, R.layout.view_review_list_title)
                TitleViewHolder(v)

            }
            4 -> {
                val v = inflateView(viewGroup, R.layout.view_search_empty)
                // This holder takes its text and icon from these resources when it is created, not
                // from the Item's msg and resId.
                ActionViewHolder(v, context.getString(R.string.my_review_empty), R.drawable.ico_my_reivew_none)
            }
            else -> {
                val v = inflateView(viewGroup, R.layout.view_my_review)
                ReviewViewHolder(v, viewModel, photoItemViewModel)
            }
        }
    }

    class TitleViewHolder(view:View) : BaseBindingViewHolder<StringPairBinding>(view) {
        override fun bind(data: Any) {
            with(binding) {
                setSubtitle(view.context.getString(R.string.my_review))
                setCount((data as Item).totalCount)
                // helpCountMsg may be null, since buildItems passes it straight through.
                setTitle(data.helpCountMsg)
                executePendingBindings()
            }
        }
    }

    inner class BannerViewHolder(view:View) : BaseBindingViewHolder<AvatarBinding>(view) {
        override fun bind(data: Any) {
            with(binding) {
                setUrl((data as Item).bannerImgNm)
                executePendingBindings()
            }
        }
    }

    /**
     * Takes its view models through its own constructor. These shadow the adapter's fields of the
     * same names, which is why bind qualifies them with this@ReviewViewHolder.
     */
    inner class ReviewViewHolder(view:View,
                                 private val viewModel: ReviewListViewModel,
                                 val photoItemViewModel: ReviewPositionViewModel) : BaseBindingViewHolder<ReviewListBinding2>(view) {
        override fun bind(data: Any) {
            with(binding) {
                setReviews((data as Item).data)
                setTitle(data.imagePreFix)
                setViewModel(this@ReviewViewHolder.viewModel)
                setModel(this@ReviewViewHolder.photoItemViewModel)
                executePendingBindings()
            }


        }
    }
}
