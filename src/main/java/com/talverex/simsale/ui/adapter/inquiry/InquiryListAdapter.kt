/*
 * Flattens a list of products with their inquiry entries into typed rows for a RecyclerView and
 * binds each row type to its own holder. buildItems turns each CMList into a Product row, one
 * Content or Reply row per cmContents entry, and a closing Divider. It returns a new list and does
 * not touch the adapter's items, which the selection methods read. Selection lives in each Product
 * row's isSelect flag: getSelectedProductIds collects it, and updateSelectAllState folds it into
 * viewModel.pendingRefresh. The row type travels as the enum ordinal from getItemViewType to
 * createBindingViewHolder.
 */
package com.talverex.simsale.ui.adapter.inquiry

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.databinding.InquiryItemBinding2
import app.databinding.ReviewButtonsBinding
import app.databinding.ReviewItemBinding2
import app.viewmodel.ReviewPositionViewModel
import app.review.viewmodel.ReviewViewModel
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.action.ActionViewHolder
import app.ui.holder.action.PlaceholderViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CMList
import com.talverex.simsale.data.model.review.CmContent

class InquiryListAdapter(
    private val context: Context,
    val viewModel: ReviewViewModel,
    private val photoItemViewModel: ReviewPositionViewModel,
) : BaseListAdapter<InquiryListAdapter.Item>() {

    /**
     * One row. Only Product rows carry data, and only Content and Reply rows carry cmContent.
     * isSelect and isLastContent are var, so an existing row can be changed in place.
     */
    data class Item(
        val viewType: ViewType,
        val data: CMList? = null,
        val cmContent: CmContent? = null,
        var isSelect: Boolean = false,
        var isLastContent: Boolean = false,
    )

    /**
     * The ordinals double as RecyclerView view type ids, so getItemViewType and
     * createBindingViewHolder must both keep mapping through ordinal.
     */
    enum class ViewType { Product, Content, Reply, Divider, Empty }

    /**
     * callFirstTime suppresses the Empty row. A first call with null or empty input therefore
     * returns an empty list instead of the no-results row.
     */
    fun buildItems(
        callFirstTime: Boolean,
        newItems: List<CMList>?,
    ) = mutableListOf<Item>().apply {
        // forEach yields Unit, so the run branch below runs only when newItems is null or empty.
        newItems?.takeIf { it.isNotEmpty() }?.forEach { product ->
            add(Item(ViewType.Product, product))
            product.cmContents?.takeIf { it.isNotEmpty() }?.also {
                it.forEachIndexed { index, cmContent ->
                    val lastContent = it.size - 1 == index
                    // A cmDepth of "0" becomes a Content row, and any other value becomes a Reply
                    // row.
                    when (cmContent.cmDepth) {
                        "0" -> add(Item(ViewType.Content, cmContent = cmContent, isLastContent = lastContent))
                        else -> add(Item(ViewType.Reply, cmContent = cmContent, isLastContent = lastContent))
                    }
                }
            }
            add(Item(ViewType.Divider))
        } ?: run {
            if (!callFirstTime) {
                add(Item(ViewType.Empty))
            }
        }
    }

    /**
     * Returns the idx of each selected Product row in list order, using 0 where data or idx is
     * null.
     */
    fun getSelectedProductIds(): List<Int> = items.let { newItems ->
        mutableListOf<Int>().apply {
            newItems.map { listItem ->
                (listItem as Item).run {
                    if (viewType == ViewType.Product && isSelect) {
                        add(data?.idx?.toInt() ?: 0)
                    }
                }
            }
        }
    }

    /**
     * pendingRefresh is set true only when every product row is selected, and a list with no
     * products is forced to false.
     */
    fun updateSelectAllState() {
        // For example, three products with two selected give false, and three of three give true.
        val products = items.filter { (it as Item).viewType == ViewType.Product }
        when {
            // 目前无评论项目
            products.isEmpty() -> viewModel.pendingRefresh.value = false
            // 全选
            else -> viewModel.pendingRefresh.value = products.count { (it as Item).isSelect } == products.size
        }
    }

    override fun getItemViewType(position: Int) = (items[position] as Item).viewType.ordinal

    /**
     * Any unmatched type id, which leaves Empty, falls through to the empty-state holder with the
     * no-search message and icon.
     */
    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> = when (viewType) {
        ViewType.Product.ordinal -> ProductHolder(
            view = inflateView(parent, R.layout.view_inquiry_list_product),
            viewModel = viewModel,
        )
        ViewType.Content.ordinal -> ContentHolder(
            view = inflateView(parent, R.layout.view_inquiry_list_content),
            viewModel = viewModel,
            photoItemViewModel = photoItemViewModel,
        )
        ViewType.Reply.ordinal -> ReplyHolder(
            view = inflateView(parent, R.layout.view_inquiry_reply))
        ViewType.Divider.ordinal -> PlaceholderViewHolder(
            view = inflateView(parent, R.layout.view_divider_7))
        else -> ActionViewHolder(
            view = inflateView(parent, R.layout.view_search_empty),
            msg = context.getString(R.string.msg_list_inquiry_no_search),
            count = R.drawable.ico_noti_none,
        )
    }

    /**
     * 产品列表
     * */
    inner class ProductHolder(
        view: View,
        val viewModel: ReviewViewModel,
    ) : BaseBindingViewHolder<InquiryItemBinding2>(view) {
        override fun bind(data: Any) = (data as Item).let {
            binding.setListener(it)
            binding.setViewModel(viewModel)
        }
    }

    /**
     * 咨询内容
     * */
    inner class ContentHolder(
        view: View,
        val viewModel: ReviewViewModel,
        val photoItemViewModel: ReviewPositionViewModel,
    ) : BaseBindingViewHolder<ReviewButtonsBinding>(view) {
        override fun bind(data: Any) = (data as Item).let {
            binding.setReview(it.cmContent)
            binding.setReviewModel(viewModel)
            // The expanded binding is driven by isLastContent, so it is true only for the last
            // entry of its product.
            binding.setExpanded(it.isLastContent)
            binding.setPresenter(photoItemViewModel)
        }
    }

    /**
     * 咨询回复
     * */
    inner class ReplyHolder(
        view: View,
    ) : BaseBindingViewHolder<ReviewItemBinding2>(view) {
        override fun bind(data: Any) = (data as Item).let {
            binding.setCmContent(it.cmContent)
            // Passes isLastContent as the helpful flag, then forces pending bindings to run at
            // once, which ContentHolder does not do.
            binding.setHelpful(it.isLastContent)
            binding.executePendingBindings()
        }
    }
}
