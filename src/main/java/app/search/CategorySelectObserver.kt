/*
 * Reacts to a chosen category chip. It stores the choice in the view model, highlights the chip,
 * scrolls the chip list to it through a posted CategoryScrollRunnable, and reloads the first page
 * of results for that category. The keyword and sort order already held in the view model are
 * kept.
 */
package app.search

import androidx.lifecycle.Observer
import app.alarm.request.SearchListRequest
import app.ui.search.category.SearchResultCategoryAdapter
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

class CategorySelectObserver(
    val fragment: SearchResultFragment,
) : Observer<SearchResultCategoryAdapter.Item> {

    override fun onChanged(item: SearchResultCategoryAdapter.Item) {
        fragment.apply {
            // This is set first so the request built below reads the new category.
            viewModel.category = item.data
            searchCategoryAdapter.apply {
                selectCategory(item.data)
            }
            searchCategoryAdapter.also {
                // position of the selected category, or the first one when it is not listed
                val selected =
                    it.items.firstOrNull { entry -> (entry as SearchResultCategoryAdapter.Item).data == item.data }
                // Matching is by data. For items [A, B, C] with B chosen, index is 1; if nothing
                // matches, the list scrolls back to position 0.
                val index = if (selected != null) it.items.indexOf(selected) else 0
                // Posting waits until the chip list has handled its pending layout, so the scroll
                // uses the updated chip positions.
                binding.viewSearchResultCategory.cgTag.post(
                    CategoryScrollRunnable(this@CategorySelectObserver, index)
                )
            }
            viewModel.also {
                val keyword = it.keyword
                val sort = it.sortType
                // A null category sends an empty code instead.
                val category = it.category?.code ?: ""
                val request = SearchListRequest(
                    keyword = keyword,
                    order = sort,
                    categ = category
                )
                // With isAdd false, the page replaces the current results rather than adding to
                // them.
                it.requestPage(request, isAdd = false, isFilterCall = true)
            }
        }
    }
}
