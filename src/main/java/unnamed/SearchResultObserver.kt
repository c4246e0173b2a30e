/*
 * Applies search responses to SearchResultFragment's views and adapters. Id 0 treats a response
 * either as a new search, which rebuilds headers, product items and the category list, or as an
 * added page, which only appends products. Id 1 is a shorter path that leaves rebuilding or
 * appending to the adapter's updateItems. Both start by hiding the empty view and branch on
 * response.isAdd, and a null response is handled like an append.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.prefs.AppPrefs
import app.alarm.request.SearchListRequest
import app.ui.search.category.SearchResultCategoryAdapter
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.search.SearchResultCategory
import com.talverex.simsale.data.model.search.SearchResultResponse
import com.talverex.simsale.ui.adapter.search.SearchResultAdapter
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

// 연관 클래스 명: SearchResultFragment
class SearchResultObserver<T>(
    val classId: Int,
    val owner: Any
) : Observer<T> {
    override fun onChanged(value: T) {
      when (classId) {
         0 -> {
            // owner: SearchResultFragment
            val response = value as SearchResultResponse?
            val fragment = owner as SearchResultFragment
            // The empty view is hidden first; only the zero-result branch below posts true again.
            fragment.viewModel.showEmptyView.postValue(false)
            // A null response or one with isAdd set goes to the append branch, which adds nothing
            // for null contents but still notifies the adapter.
            if (response != null && !response.isAdd) {
               // An end of 0 is treated as no results; any other value shows the result layout.
               if (response.end != 0) {
                  val manager =
                     fragment.binding.recyclerView.layoutManager as GridLayoutManager
                  // Span count follows the saved grid preference: 2 columns for grid, 1 otherwise.
                  manager.spanCount = if (!AppPrefs.isSearchGrid(fragment.requireContext())) 1 else 2
                  fragment.viewModel.isEmptyResult = false
                  // The related-keyword header is only shown when there are related keywords
                  fragment.binding.viewRecommendHeader.clSearchTop.visibility =
                     if (!response.related.isNullOrEmpty()) View.VISIBLE else View.GONE
                  fragment.binding.viewSearchResultCategory.clTag.visibility = View.VISIBLE
                  fragment.binding.viewSortHeader.clSort.visibility = View.VISIBLE
                  fragment.binding.llHeader.visibility = View.VISIBLE
                  fragment.binding.collapsingToolbar.visibility = View.VISIBLE
                  fragment.topAdapter.setKeywords(response.related)
                  val adapter = fragment.adapter
                  val contents = response.contents
                  // A new search replaces the items instead of appending, so the list starts from
                  // the new first page.
                  adapter.items.clear()
                  if (contents != null) {
                     for (product in contents) {
                        // The grid preference is read for each product and picks MultiContent for
                        // grid or SingleContent for list, matching the span count set above.
                        if (AppPrefs.isSearchGrid(adapter.context)) {
                           adapter.items.add(
                              SearchResultAdapter.Item(SearchResultAdapter.ViewType.MultiContent, product)
                           )
                           continue
                        }
                        adapter.items.add(
                           SearchResultAdapter.Item(SearchResultAdapter.ViewType.SingleContent, product)
                        )
                     }
                  }
                  adapter.notifyDataSetChanged()
                  // Categories are rebuilt only when the response is not from a filter call, so
                  // changing a filter keeps the current category list.
                  if (!response.isFilterCall) {
                     val categories = ArrayList<SearchResultCategory>()
                     // A fixed leading category goes ahead of the server's categories; for
                     // example, two server categories give three items, and index 0 is preselected
                     // below.
                     categories.add(SearchResultCategory("", "\uc804\uccb4"))
                     val category = response.category
                     if (!category.isNullOrEmpty()) {
                        categories.addAll(category)
                     }
                     val categoryAdapter = fragment.searchCategoryAdapter
                     categoryAdapter.items.clear()
                     // The first category is selected by default
                     categories.forEachIndexed { index, item ->
                        categoryAdapter.items.add(SearchResultCategoryAdapter.Item(item, index == 0))
                     }
                     categoryAdapter.notifyDataSetChanged()
                     // The category remembered in the view model is then applied on top of the
                     // default first selection.
                     fragment.searchCategoryAdapter
                        .selectCategory(fragment.viewModel.category)
                  }
                  // Resetting the scroll listener lets paging start again for the new result set.
                  fragment.scrollListener.reset()
               } else {
                  fragment.binding.collapsingToolbar.visibility = View.GONE
                  fragment.binding.viewSortHeader.clSort.visibility = View.GONE
                  fragment.binding.viewRecommendHeader.clSearchTop.visibility = View.GONE
                  fragment.binding.viewSearchResultCategory.clTag.visibility = View.GONE
                  fragment.binding.llHeader.visibility = View.GONE
                  fragment.viewModel.isEmptyResult = true
                  fragment.viewModel.showEmptyView.postValue(true)
                  val categoryAdapter = fragment.searchCategoryAdapter
                  categoryAdapter.items.clear()
                  categoryAdapter.notifyDataSetChanged()
                  fragment.viewModel.requestNextPage(SearchListRequest(), false, 0)
               }
               // isSearchLoaded is posted for both the results and the empty outcome of a new
               // search, but not for appended pages.
               fragment.viewModel.isSearchLoaded.postValue(true)
            } else {
               val adapter = fragment.adapter
               val contents = response?.contents
               if (contents != null) {
                  for (product in contents) {
                     if (AppPrefs.isSearchGrid(adapter.context)) {
                        adapter.items.add(
                           SearchResultAdapter.Item(SearchResultAdapter.ViewType.MultiContent, product)
                        )
                        continue
                     }
                     adapter.items.add(
                        SearchResultAdapter.Item(SearchResultAdapter.ViewType.SingleContent, product)
                     )
                  }
               }
               adapter.notifyDataSetChanged()
            }
         }
         1 -> {
            // owner: SearchResultFragment
            val response = value as SearchResultResponse?
            val fragment = owner as SearchResultFragment
            fragment.viewModel.showEmptyView.postValue(false)
            if (response != null && !response.isAdd) {
               val manager =
                  fragment.binding.recyclerView.layoutManager as GridLayoutManager
               // This path always uses one column, whatever the grid preference.
               manager.spanCount = 1
               // The second argument is false for a new search and true for appended or null
               // responses, which is the only difference between the two updateItems calls.
               fragment.adapter.updateItems(response.contents, false)
               fragment.scrollListener.reset()
            } else {
               fragment.adapter.updateItems(response?.contents, true)
            }
         }
         else -> throw NullPointerException()
      }
   }
}
