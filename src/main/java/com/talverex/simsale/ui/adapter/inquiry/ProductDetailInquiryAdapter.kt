/*
 * Shows a product's inquiries as header, title, content and reply rows, or as an empty-state row,
 * with holders bound to the shared ProductInquiryViewModel. The adapter does not build its rows.
 * It offers hasViewType to check which kinds are present, plus removeContentItems and
 * removeEmptyItem to drop rows from the items list while sending the matching RecyclerView removal
 * notices. The view type id is the enum ordinal, which createBindingViewHolder maps back to a
 * holder.
 */
package com.talverex.simsale.ui.adapter.inquiry

import android.view.View
import android.view.ViewGroup
import app.databinding.ProductInquiryBinding
import app.databinding.ProductInquiryBinding2
import app.databinding.ProductInquiryBinding4
import app.databinding.ReviewHeaderBinding2
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.action.ActionViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment

class ProductDetailInquiryAdapter(
    private val fragment: ProductDetailInquiryFragment,
    private val viewModel: ProductInquiryViewModel,
) : BaseListAdapter<ProductDetailInquiryAdapter.Item>() {

    enum class ViewType { Header, Title, Content, Reply, Empty }

    /**
     * Only the Content and Reply holders read data; the Header and Title holders ignore the item
     * they are given.
     */
    data class Item(
        val viewType: ViewType,
        val data: CmContent? = null,
    )

    /**
     * True if at least one row has the given type; false on an empty list.
     */
    fun hasViewType(viewType: ViewType) = items.any { (it as Item).viewType == viewType }

    /**
     * Clears everything from the first Content or Reply row to the end of the list, and reports
     * the count of Content and Reply rows as the removed range. For example, [Header, Title,
     * Content, Reply, Content] gives fromIndex 2 and length 3, leaving [Header, Title]. With no
     * such rows, nothing changes.
     */
    fun removeContentItems() {
        val fromIndex = items.firstOrNull {
            (it as Item).viewType == ViewType.Content || it.viewType == ViewType.Reply
        }?.let {
            items.indexOf(it)
        }
        if (fromIndex != null) {
            val length = items.count { (it as Item).viewType == ViewType.Content || it.viewType == ViewType.Reply }

            // 移除项目
            items.subList(fromIndex, items.size).clear()

            // 刷新
            notifyItemRangeRemoved(fromIndex, length)
        }
    }

    /**
     * Removes only the first Empty row and notifies its position; with none present, it does
     * nothing.
     */
    fun removeEmptyItem() {
        val index = items.firstOrNull {
            (it as Item).viewType == ViewType.Empty
        }?.let {
            items.indexOf(it)
        }
        if (index != null) {
            // The list is changed before notifyItemRemoved, so the RecyclerView sees the new size
            // when it reacts.
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }


    override fun getItemViewType(position: Int) = (items[position] as Item).viewType.ordinal

    /**
     * Unmatched type ids, which leaves Empty, get the empty-state holder with the no-search
     * message taken from the fragment's string resources.
     */
    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> = when (viewType) {
        ViewType.Header.ordinal -> HeaderHolder(
            view = inflateView(parent, R.layout.view_product_detail_inquiry_header),
            viewModel = viewModel,
        )
        ViewType.Title.ordinal -> TitleHolder(
            view = inflateView(parent, R.layout.view_product_detail_inquiry_title),
            viewModel = viewModel,
        )
        ViewType.Content.ordinal -> DetailContentHolder(
            view = inflateView(parent, R.layout.view_product_detail_inquiry_content),
            viewModel = viewModel,
        )
        ViewType.Reply.ordinal -> DetailReplyHolder(
            view = inflateView(parent, R.layout.view_product_detail_inquiry_reply))
        else -> ActionViewHolder(
            view = inflateView(parent, R.layout.view_search_empty),
            msg = fragment.getString(R.string.msg_list_inquiry_no_search),
            count = R.drawable.ico_noti_none,
        )
    }

    /*
     * 咨询列表表头
     * */
    class HeaderHolder(
        view: View,
        val viewModel: ProductInquiryViewModel,
    ) : BaseBindingViewHolder<ProductInquiryBinding2>(view) {
        /**
         * Binds only the view model and ignores the item passed in.
         */
        override fun bind(data: Any) {
            binding.setInquiryViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    /*
     * 咨询列表标题
     * */
    class TitleHolder(
        view: View,
        val viewModel: ProductInquiryViewModel,
    ) : BaseBindingViewHolder<ProductInquiryBinding4>(view) {
        /**
         * Like HeaderHolder, binds just the view model, so the row's content does not depend on
         * its Item.
         */
        override fun bind(data: Any) {
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    /*
     * 咨询内容
     * */
    class DetailContentHolder(
        view: View,
        val viewModel: ProductInquiryViewModel,
    ) : BaseBindingViewHolder<ProductInquiryBinding>(view) {
        /**
         * Casts the row to Item and binds its CmContent and the view model, then runs pending
         * bindings at once so the row is filled before it is drawn.
         */
        override fun bind(data: Any) = (data as Item).let {
            binding.setInquiryContent(data.data)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    /*
     * 咨询回复
     * */
    class DetailReplyHolder(
        view: View
    ) : BaseBindingViewHolder<ReviewHeaderBinding2>(view) {
        /**
         * Reply rows bind only the CmContent, with no view model.
         */
        override fun bind(data: Any) = (data as Item).let {
            binding.setReview(data.data)
            binding.executePendingBindings()
        }
    }

}
