/*
 * Shows products as rows of the best-reviews layout and hands each row's binding the product, the
 * shared view model and the row's position. New lists arrive through addProducts. ListAdapter
 * compares them with the current list by product idx and then by equals, so only the rows that
 * changed are bound again. Every holder is created with the same layout, and onBindViewHolder
 * fills in only bindings of type CategoryProductItemBinding.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryProductItemBinding
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.Product

class BestReviewAdapter(private val fragment: Fragment, private val vm: StandardCategoryViewModel)
    : ListAdapter<Product, RecyclerView.ViewHolder>(ProductDiffCallback) {

    /**
     * The fragment is first asked for its activity in onCreateViewHolder, so it must be attached
     * by then or requireActivity throws.
     */
    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }

    class BestReviewViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    object ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Products with equal idx count as the same item, either moved or changed, and this
            // includes two products whose idx are both null.
            return oldItem.idx == newItem.idx
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    /** Shows these products (none for null) in place of the previous ones. */
    fun addProducts(list: List<Product>?) = submitList(list)

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        // A product with a null idx falls back to the default id, which RecyclerView reads as
        // having no id.
        return getItem(position).idx?.toLong() ?: super.getItemId(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).run {
            when(binding) {
                is CategoryProductItemBinding -> {
                    // data binding variable ids: product, view model, position
                    binding.setVariable(110, getItem(position))
                    binding.setVariable(151, vm)
                    binding.setVariable(109, position)
                    // The variables are applied now rather than on the next frame, so a recycled
                    // row is measured with its new product.
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.view_row_category_best_reviews, parent, false)

        val binding = CategoryProductItemBinding.bind(view)
        return BestReviewViewHolder(binding)
    }
}
