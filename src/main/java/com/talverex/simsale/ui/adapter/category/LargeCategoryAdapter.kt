/*
 * Shows categories as rows and keeps each bound row listening to the view model's
 * selectedCateCode. On bind, a row gets its category and the view model. A LargeCategoryBinder for
 * that holder and position is then registered as an observer, with the fragment as lifecycle
 * owner. The binders map, keyed by holder, lets the next bind of the same holder find its old
 * observer and remove it, so no holder ever has two. Items are diffed by cateCd and then by
 * equals.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding3
import app.ui.holder.BindingViewHolder
import app.ui.category.listeners.LargeCategoryBinder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category

class LargeCategoryAdapter(private val fragment: Fragment, private val vm: StandardCategoryViewModel)
    : ListAdapter<Category, RecyclerView.ViewHolder>(CategoryDiffCallback) {

    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * This map holds at most one entry for each holder ever created. Entries are not dropped when
     * holders are recycled; they are only replaced on the holder's next bind.
     */
    private val binders = mutableMapOf<RecyclerView.ViewHolder, LargeCategoryBinder>()

    class LargeCategoryViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    object CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Categories with equal cateCd count as one item, even if their other fields differ.
            return oldItem.cateCd == newItem.cateCd
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }

    /** Shows a copy of these items (none for null); a copy, so that a list changed in place is shown anew. */
    fun setItems(items: List<Category>?) = submitList(items?.toList())

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).run {
            when(binding) {
                is CategoryItemBinding3 -> {
                    // data binding variable ids: category, view model
                    binding.setVariable(83, getItem(position))
                    binding.setVariable(151, vm)
                    binding.executePendingBindings()

                    // Each holder keeps one observer, tied to the fragment's lifecycle; the one
                    // from its previous bind is removed before the new one is added.
                    binders.remove(holder)?.let { vm.selectedCateCode.removeObserver(it) }
                    // The binder keeps the position from bind time, so if items move without being
                    // bound again it still holds the old number.
                    val binder = LargeCategoryBinder(this@LargeCategoryAdapter, this, position)
                    binders[holder] = binder
                    // Because the fragment is the owner, each observer lasts until the fragment is
                    // destroyed, not until the row leaves the screen. When it is registered,
                    // LiveData sends it the current value if one has been set.
                    vm.selectedCateCode.observe(fragment, binder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = inflater.inflate(R.layout.view_row_standard_large_category, parent, false)

        val binding = CategoryItemBinding3.bind(view)
        return LargeCategoryViewHolder(binding)
    }
}
