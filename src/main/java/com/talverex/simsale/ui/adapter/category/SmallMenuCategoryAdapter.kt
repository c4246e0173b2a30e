/*
 * Shows a list of Category entries as filter rows inside the page built by SmallMenuPagerAdapter.
 * Each row is inflated from view_row_standard_small_category and bound to its Category and the
 * shared StandardCategoryViewModel. It also gets two flags derived from its position taken in
 * groups of three. Binding registers a SmallMenuCategoryBinder per holder on
 * viewModel.brandTrigger, and the binders map lets a recycled holder drop its earlier observer
 * first.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.CategoryFilterItemBinding
import app.ui.category.listeners.SmallMenuCategoryBinder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category

class SmallMenuCategoryAdapter(
    val fragment: Fragment,
    private val viewModel: StandardCategoryViewModel
): ListAdapter<Category, app.ui.holder.BindingViewHolder>(CategoryDiffCallback) {

    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * Holds the observer currently registered for each holder, so that a rebind can find it and
     * remove it before adding the next one.
     */
    private val binders = mutableMapOf<app.ui.holder.BindingViewHolder, SmallMenuCategoryBinder>()

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: app.ui.holder.BindingViewHolder, position: Int) {
        val smallCategory = holder.binding
        if (smallCategory is CategoryFilterItemBinding) {
            // Worked flags: with 7 items the last group starts at 6, so positions 0 to 5 are
            // checked. With 9 items it also starts at 6. With 2 items none are checked. Enabled is
            // false for every third position, such as 2, 5 and 8.
            smallCategory.apply {
                // binding variable ids: 83 = item, 151 = view model
                setVariable(83, currentList[position])
                setVariable(151, this@SmallMenuCategoryAdapter.viewModel)
                // items before the start of the last row of three
                setChecked(position < (if (currentList.size % 3 == 0) currentList.size - 3 else currentList.size - currentList.size % 3))
                setEnabled(position % 3 != 2)

                executePendingBindings()
            }

            // The holder's previous observer is removed before a new one is added with the
            // fragment as owner.
            binders.remove(holder)?.let { viewModel.brandTrigger.removeObserver(it) }
            // The binder captures this adapter, the holder and the position at bind time, so a
            // rebind to another position replaces the binder instead of updating it.
            val binder = SmallMenuCategoryBinder(this, holder, position)
            binders[holder] = binder
            viewModel.brandTrigger.observe(fragment, binder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): app.ui.holder.BindingViewHolder {
        val smallCategory = CategoryFilterItemBinding.bind(
                inflater.inflate(R.layout.view_row_standard_small_category, parent, false)
        )
        return BindingViewHolder(smallCategory)
    }

    class BindingViewHolder(
            binding: ViewDataBinding
    ): app.ui.holder.BindingViewHolder (binding)

    companion object {
        private val CategoryDiffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem

            // Rows are matched by cateCd, and a matched row is rebound only when Category equals
            // reports a change.
            override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.cateCd == newItem.cateCd
        }
    }
}
