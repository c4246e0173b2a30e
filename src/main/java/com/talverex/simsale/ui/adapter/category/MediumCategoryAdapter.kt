/*
 * Shows categories in one of two grid layouts, chosen for the whole adapter by the ViewType given
 * at construction. Each position reports viewType.ordinal, so onCreateViewHolder inflates
 * CategoryItemBinding5 for UseLargePage (ordinal 0) and CategoryBinding2 for UseMediumPage.
 * Binding sets the category and view model, plus flags worked out from the position's place in a
 * grid that is 3 wide for the first layout and 5 wide for the second. isLastRow reads currentList,
 * so these flags follow whatever list was submitted last.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding2
import app.databinding.CategoryItemBinding5
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category

class MediumCategoryAdapter(private val fragment: Fragment,
                            private val vm: StandardCategoryViewModel,
                            private val viewType: ViewType)
    : ListAdapter<Category, RecyclerView.ViewHolder>(MediumCategoryDiffCallback) {

    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }

    enum class ViewType {
        UseLargePage,
        UseMediumPage
    }

    object MediumCategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Categories with equal cateCd are matched as one item across list updates.
            return oldItem.cateCd == newItem.cateCd
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }

    // True while the position lies before the final row of a grid with the given span
    private fun isLastRow(position: Int, span: Int): Boolean {
        // For example, with 7 items and span 3, 7 % 3 = 1 gives rows = 6, so positions 0 to 5 are
        // true and position 6 is false. With 6 items rows = 3, so only positions 0 to 2 are true.
        // An empty list gives a negative bound, so no position passes.
        val rows = if (currentList.size % span == 0) currentList.size - span else currentList.size - (currentList.size % span)
        return position < rows
    }

    /** Shows a copy of these items (none for null); a copy, so that a list changed in place is shown anew. */
    fun setItems(items: List<Category>?) = submitList(items?.toList())

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every item returns the same type, so each adapter only ever creates one kind of holder.
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).run {

            when(binding) {
                is CategoryItemBinding5 -> {
                    // data binding variable ids: category, view model
                    binding.setVariable(83, getItem(position))
                    binding.setVariable(151, vm)
                    // The span of 3 here is used only to decide the flag and does not set the
                    // grid's real column count.
                    binding.setSelected(isLastRow(position, 3))
                    binding.executePendingBindings()
                }

                is CategoryBinding2 -> {
                    binding.setVariable(83, getItem(position))
                    binding.setVariable(151, vm)
                    // With span 5, position % 5 == 0 marks the first column, == 4 the last column,
                    // and position < 5 the first row. For position 9 these give false, true and
                    // false.
                    binding.setRefreshing(position % 5 == 0)
                    binding.setVisible(position % 5 == 4)
                    binding.setEmpty(position < 5)
                    binding.setLoading(isLastRow(position, 5))
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This compares the ordinal from getItemViewType, so reordering the enum swaps the
        // layouts. Inflation uses the parent's context rather than the fragment's lazy inflater.
        val view = if (viewType == 0) {
            CategoryItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            CategoryBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        // A plain BindingViewHolder is enough here, because onBindViewHolder chooses what to do by
        // the binding's type, not the holder's.
        return BindingViewHolder(view)
    }
}
