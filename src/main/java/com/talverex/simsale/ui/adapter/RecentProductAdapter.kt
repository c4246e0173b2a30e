/*
 * Shows recently viewed products as selectable rows, or an empty-state row with a go button for
 * any other view type, and tracks which rows are selected. Rows are created by raw view-type
 * number and bound through generated binding ids; the row item and the view model are handed to
 * the row layout. Click listeners get the holder or this adapter. selectAll and
 * updateSelectAllState write the selection state back into the view model.
 */
package com.talverex.simsale.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.commerce.RecentProductViewModel
import app.data.model.recent.RecentProduct
import app.databinding.RecentProductBinding2
import app.databinding.SearchEmptyBinding
import app.ui.adapter.RecentProductActionListener
import app.ui.adapter.RecentProductSelectListener
import app.ui.holder.BindingViewHolder
import app.ui.binding.BindingItemViewHolder

class RecentProductAdapter(val context: Context, val viewModel: RecentProductViewModel) :
    RecyclerView.Adapter<BindingViewHolder>() {
    var listener: RecentProductListener? = null

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    /**
     * There is no setter here, so code that changes this list must call a notify method itself.
     */
    val items = mutableListOf<Item>()


    data class Item(
        var viewType: Constant.CommonViewType,
        var isSelect: Boolean = false,
        var item: RecentProduct? = null,
        var msg: String = "",
        var resId: Int? = null,
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // 3 is the ordinal of the editable product row
        if (viewType == 3) {
            val holder = RecentProductEditHolder(
                RecentProductBinding2.bind(
                    inflater.inflate(R.layout.view_recent_product_edit, parent, false)
                )
            )
            holder.itemView.setOnClickListener(RecentProductSelectListener(holder, this))
            return holder
        } else {
            val holder = BindingItemViewHolder(SearchEmptyBinding.bind(inflater.inflate(R.layout.view_search_empty, parent, false)))
            // The assertion throws if the empty-state layout has no tvGo; the go button is made
            // visible for every empty-state row this adapter builds.
            holder.itemView.findViewById<TextView>(R.id.tvGo)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener(RecentProductActionListener(this@RecentProductAdapter))
            }
            return holder
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Raw numbers are the generated binding variable ids
        when (holder) {
            is BindingItemViewHolder -> {
                holder.binding.setVariable(96, items[position].msg)
                holder.binding.setVariable(117, items[position].resId)
                holder.binding.executePendingBindings()
            }

            is RecentProductEditHolder -> {
                holder.binding.setVariable(83, items[position])
                holder.binding.setVariable(151, viewModel)
                holder.binding.executePendingBindings()
            }
        }
    }


    class RecentProductEditHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    interface RecentProductListener {
        fun onGoClick()
        fun onItemClick(item: RecentProduct)
    }

    fun selectAll(select: Boolean) {
        items.forEach { it.isSelect = select }
        notifyDataSetChanged()
        // isDeleteEnabled takes the requested flag even on an empty list; the all-selected flag is
        // then recomputed, and on a non-empty list it equals select.
        viewModel.isDeleteEnabled.value = select
        updateSelectAllState()
    }

    /**
     * The all-selected flag is written to viewModel.isLoading; an empty list counts as all selected
     * because all returns true on no elements.
     */
    fun updateSelectAllState() {
        viewModel.isLoading.value = items.all { it.isSelect }
    }

    fun getSelectedIndexes(): List<Int> {
        // Rows without a product or idx give 0, so there is one entry per selected row; example:
        // selected rows with idx 12 and none give [12, 0].
        return items.filter { it.isSelect }.map { it.item?.idx?.toInt() ?: 0 }
    }

}
