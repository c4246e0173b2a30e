/*
 * Shows a feed in which each row is a nested RecyclerView holding one page of up to four products.
 * setProducts splits the list into pages and builds one inner adapter per page, so the item count
 * is the number of pages. onBindViewHolder attaches the inner adapter for each row. Clicks inside
 * the inner adapters are forwarded to onItemClickListener.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.data.model.Product
import app.databinding.RecyclerBinding3
import com.talverex.simsale.ui.adapter.RecommendProductAdapter

class FeedAdapter(private val context: Context, private val type: Int) :
    RecyclerView.Adapter<BindingViewHolder>() {

    companion object {
        const val TYPE_A = 0
        const val TYPE_B = 1
    }

    var onItemClickListener: ((View, Any) -> Unit)? = null

    /**
     * Row position maps straight to an index in this list. setProducts only appends to it and does
     * not notify this adapter.
     */
    val adapters = ArrayList<RecyclerView.Adapter<*>>()

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun getItemCount(): Int = adapters.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is RecyclerBinding3) {
            val adapter = adapters[position]
            val productView = binding.recyclerView
            // A recycled row is rebound to a different page, so its inner adapter is swapped and
            // refreshed here.
            productView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder =
        RecyclerBinding3.inflate(layoutInflater, parent, false)
            .apply {
                val view = recyclerView
                (view.layoutManager as? GridLayoutManager)?.apply { spanCount = if (type == 0) 1 else 2 }
            }
            .let { BindingViewHolder(it) }

    fun setProducts(products: List<Product>?) {
        // Null or empty input returns early and leaves existing pages unchanged.
        if (products.isNullOrEmpty()) return
        // Each page shows up to four products
        if (type == TYPE_B)
            // With partial windows kept, 10 products become pages of 4, 4 and 2, which gives three
            // rows.
            products.windowed(4, 4, true)
                .forEach { productList ->
                    RecommendProductAdapter(context)
                        .apply {
                            setProducts(productList)
                            notifyDataSetChanged()
                            // Every click is forwarded, whatever its data.
                            onItemClick = { view, data ->
                                onItemClickListener?.invoke(view, data)
                            }
                        }
                        .also {
                            adapters.add(it)
                        }
                }
        else
            products.windowed(4, 4, true)
                .forEach { productList ->
                    ProductAdapter(context, 11)
                        .apply {
                            addProducts(productList)
                            notifyDataSetChanged()
                            // Only clicks whose data is a Product are forwarded.
                            setOnItemClickListener { view, data ->
                                if (data is Product) onItemClickListener?.invoke(view, data)
                            }
                        }
                        .also {
                            adapters.add(it)
                        }
                }
    }
}
