/*
 * Shows recommended products, with each row bound to one Product and to the adapter itself, and
 * forwards row clicks to an optional callback.
 */
package com.talverex.simsale.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.data.model.Product
import app.databinding.RecommendProductBinding3
import app.ui.holder.BindingViewHolder

class RecommendProductAdapter(context: Context) : RecyclerView.Adapter<BindingViewHolder>() {
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val products = ArrayList<Product>()
    var onItemClick : ((view: View,product:Product) -> Unit)? = null

    override fun getItemCount(): Int {
        return products.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            RecommendProductBinding3.inflate(inflater, parent, false)
        )
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Raw numbers are the generated binding variable ids
        holder.binding.setVariable(110, products[position])
        // Passing the adapter lets the row layout reach dispatchItemClick, which does nothing
        // while onItemClick is null.
        holder.binding.setVariable(1, this)
    }

    fun setProducts(data: List<Product>?) {
        // A null list leaves the current products as they are; a non-null list replaces them all.
        data ?: return
        products.clear()
        products.addAll(data)
    }

    fun dispatchItemClick(v: View, product: Product) {
         onItemClick?.invoke(v,product)
    }

}
