/*
 * Shows products as cards in the emphasised grid layout and gives each card's binding the product,
 * the shared view model and its position. Lists come in through addProducts. ListAdapter diffs
 * them against the current list by idx and then by equals, so unchanged cards keep their bindings.
 * Only bindings of type ProductCardBinding3 are filled, and those are the only kind
 * onCreateViewHolder makes.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding3
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.Product

class DoNotMissAdapter(private val fragment: Fragment, private val vm: StandardCategoryViewModel)
    : ListAdapter<Product, RecyclerView.ViewHolder>(ProductDiffCallback) {

    /**
     * This resolves the first time a holder is created, and requireActivity throws if the fragment
     * is detached at that moment.
     */
    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }

    class DoNotMissViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    object ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Identity is idx alone, so two products with a null idx are taken as the same item.
            return oldItem.idx == newItem.idx
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    /** Shows these products (none for null) in place of the previous ones. */
    fun addProducts(list: List<Product>?) = submitList(list)

    /**
     * This matches the size of the last submitted list, which is zero after a null submission.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        // A null idx makes the card use the default id, which RecyclerView treats as no id.
        return getItem(position).idx?.toLong() ?: super.getItemId(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).run {
            when(binding) {
                is ProductCardBinding3 -> {
                    // data binding variable ids: product, view model, position
                    binding.setVariable(110, getItem(position))
                    binding.setVariable(151, vm)
                    binding.setVariable(109, position)
                    // Binding right away keeps a recycled card from showing its old product for
                    // one frame.
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.view_product_grid_emphasize_start, parent, false)

        val binding = ProductCardBinding3.bind(view)
        return DoNotMissViewHolder(binding)
    }
}
