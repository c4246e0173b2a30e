/*
 * List adapter for search-result category chips, each wrapping a SearchResultCategory with a
 * mutable checked flag. selectCategory leaves only the matching item checked and redraws the list.
 * Each view holder binds its Item and the shared SearchResultViewModel into the chip layout.
 */
package app.ui.search.category

import android.view.View
import android.view.ViewGroup
import app.databinding.ChipBinding
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.viewmodel.search.SearchResultViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.model.search.SearchResultCategory

class SearchResultCategoryAdapter(var viewModel: SearchResultViewModel) :
    BaseListAdapter<SearchResultCategoryAdapter.Item>() {

    /**
     * isChecked is a var so selection can change in place without rebuilding the item list.
     */
    data class Item(val data: SearchResultCategory, var isChecked: Boolean = false)

    /**
     * A null category returns early and keeps the current selection. Matching uses
     * SearchResultCategory equality, so if no item matches, every item ends up unchecked.
     */
    fun selectCategory(category: SearchResultCategory?) {
        category ?: return
        // Only the item holding the given category stays checked
        items.filterIsInstance<Item>().forEach { item ->
            item.isChecked = item.data == category
        }
        /**
         * The whole list is redrawn because the call may change the state of any number of rows.
         */
        notifyDataSetChanged()
    }

    override fun createBindingViewHolder(viewGroup: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        return CategoryViewHolder(inflateView(viewGroup, R.layout.view_search_result_category_item), viewModel)
    }

    inner class CategoryViewHolder(view: View, private val viewModel: SearchResultViewModel) :
        BaseBindingViewHolder<ChipBinding>(view) {
        override fun bind(data: Any) {
            binding.apply {
                // Every bound item is expected to be an Item, and anything else throws
                // ClassCastException. executePendingBindings applies the new values at once, so a
                // recycled row does not show its previous state.
                this.filter = data as Item
                this.chipOption = viewModel
                executePendingBindings()
            }
        }
    }
}
