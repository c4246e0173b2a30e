/*
 * Loads more search results when the endless scroller asks for them, showing the loading indicator
 * first. When the view model reports more pages, it requests the next page from the adapter's
 * content count using an empty request. Otherwise it requests a page built from the current
 * keyword, sort type and category code.
 */
package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alarm.request.SearchListRequest
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

/**
 * About 추가 검색결과 Load 를 위한 scroll listener
 */
class SearchResultScrollListener(
    private val fragment: SearchResultFragment,
    layoutManager: LinearLayoutManager) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        fragment.viewModel.showLoading.postValue(true)

        if (fragment.viewModel.hasMore) {
            fragment.viewModel.requestNextPage(SearchListRequest(), true, fragment.adapter.contentCount())
        } else {
            val viewModel = fragment.viewModel
            val keyword = fragment.viewModel.keyword
            val sortType = fragment.viewModel.sortType
            val category = fragment.viewModel.category
            // A null category becomes an empty categ value.
            viewModel.requestPage(
                SearchListRequest(keyword = keyword, categ = category?.code ?: "", order = sortType),
                true
            )
        }
    }
}
