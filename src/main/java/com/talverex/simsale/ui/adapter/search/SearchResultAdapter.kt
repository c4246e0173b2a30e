/*
 * Adapter for search result products. updateItems either replaces the rows or appends to them,
 * then refreshes the whole list. Each row binds one product, and the root view's click handler
 * forwards that product to listener. How many columns appear depends on the list's layout manager.
 */
package com.talverex.simsale.ui.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.BindingViewHolder
import app.viewmodel.search.SearchResultViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product

/**
 * The products a search found, one per row in list mode or two per row in grid mode (the span
 * count of the list's layout manager); a tap hands the product to the listener.
 */
class SearchResultAdapter(
    val context: Context,
    val viewModel: SearchResultViewModel
) : RecyclerView.Adapter<BindingViewHolder>() {

    enum class ViewType { SingleContent, MultiContent }

    /**
     * viewType is mutable so a row's view type can be changed after the item is created.
     */
    class Item(var viewType: ViewType, val product: Product)

    interface OnProductClickListener {
        fun onProductClick(product: Product)
    }

    /**
     * Read when the row is tapped, not when it is bound, so a listener set after binding still
     * receives taps; while it is null, taps do nothing.
     */
    var listener: OnProductClickListener? = null

    val items = ArrayList<Item>()

    /**
     * Counts every row in items, which here matches getItemCount.
     */
    fun contentCount(): Int = items.size

    /** Replaces the rows with the products, or adds them after the rows already there. */
    fun updateItems(products: List<Product>?, isAdd: Boolean) {
        // Without isAdd the old rows go first; for example 20 rows plus 10 new products gives 10
        // rows, or 30 rows when adding.
        if (!isAdd) items.clear()
        // A null list adds nothing, so a null replace leaves the list empty; every new row starts
        // as SingleContent.
        products?.forEach { items.add(Item(ViewType.SingleContent, it)) }
        // Refreshes every row, even when only a page of products was appended.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_product_grid, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val product = items[position].product
        // binding variable id 110: the product
        holder.binding.setVariable(110, product)
        holder.binding.executePendingBindings()
        // The lambda captures this row's product, so a recycled holder gets a fresh handler on
        // every bind.
        holder.binding.root.setOnClickListener { listener?.onProductClick(product) }
    }
}
