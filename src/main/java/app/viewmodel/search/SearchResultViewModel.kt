/*
 * Holds the search-result screen's state and drives paging. search resets the state and calls
 * requestPage, which sets a page number and pushes the request into pageRequest, so pageResult
 * runs it through RequestTransform kind 0. requestNextPage instead sets a start offset and pushes
 * into filterRequest, whose filterResult uses kind 1. keyword, sortType, page and hasMore are
 * plain fields that persist between calls.
 */
package app.viewmodel.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.alarm.request.SearchListRequest
import app.ui.search.category.SearchResultCategoryAdapter.Item
import com.talverex.simsale.R
import com.talverex.simsale.data.model.search.SearchResultCategory
import com.talverex.simsale.data.model.search.SearchResultResponse
import com.talverex.simsale.repository.SearchRepository
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

class SearchResultViewModel(context: Context, val repository: SearchRepository) : ViewModel() {

  @JvmField
  var showLoading = MutableLiveData<Boolean>()
  val filterTrigger = MutableLiveData<Boolean>()
  /** The grid switch of the sort header: the same value as [filterTrigger], which the screen observes. */
  val isShowGridViewLiveData: MutableLiveData<Boolean> get() = filterTrigger
  val filterItems = MutableLiveData<Item>()
  @JvmField
  var category :SearchResultCategory? = null
  @JvmField
  var sortType: String = SearchResultFragment.SortType.Hit.value
  /**
   * The initial label is index 1 of the first sort-array entry split on underscores, so that entry
   * needs at least one underscore.
   */
  var sortLabel =
    MutableLiveData<String>(context.resources.getStringArray(R.array.array_search_sort)[0].split("_")[1])
  var page = 0
  @JvmField
  var keyword = ""
  @JvmField
  var hasMore = false
  val pageRequest = MutableLiveData<SearchListRequest>()
  val pageResult: LiveData<SearchResultResponse> =
    Transformations.switchMap(pageRequest, RequestTransform(0, this))
  val filterRequest = MutableLiveData<SearchListRequest>()
  val filterResult: LiveData<SearchResultResponse> =
    Transformations.switchMap(filterRequest, RequestTransform(1, this))
  @JvmField
  val keywordCleared = MutableLiveData<Boolean>()
  /** Whether the "nothing found" view shows. */
  val showEmptyView = MutableLiveData<Boolean>()
  /** Whether the last search found nothing. */
  var isEmptyResult = false
  /** Set once a search's first page has arrived. */
  val isSearchLoaded = MutableLiveData<Boolean>()

  fun requestPage(request: SearchListRequest, isAdd: Boolean, isFilterCall: Boolean = false) {
    // Example: with page 2, isAdd true gives page 3, while isAdd false restarts at 0.
    page = if (isAdd) page + 1 else 0
    request.page = page
    request.isAdd = isAdd
    request.isFilterCall = isFilterCall
    // Setting the value makes switchMap start a new kind-0 request; setValue must be called on the
    // main thread.
    pageRequest.value = request
  }

  fun requestNextPage(request: SearchListRequest, isAdd: Boolean, contentSize: Int) {
    request.apply {
      // Start is the count of items already shown; for example, 40 loaded gives start 40, and a
      // fresh load starts at 0.
      start = if (isAdd) contentSize else 0
      this.isAdd = isAdd
      filterRequest.value = this
    }
  }

  fun search(value: String) {
    keyword = value
    showLoading.value = true
    hasMore = false
    // Always loads a first page: isAdd is false, so page resets to 0, and the current sortType is
    // used as the order.
    requestPage(SearchListRequest(keyword = value, order = sortType), false)
  }
}
