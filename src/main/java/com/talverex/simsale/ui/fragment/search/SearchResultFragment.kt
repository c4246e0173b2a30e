/*
 * Shows search results in a RecyclerView, using a view model that belongs to the parent
 * SearchFragment. onCreate connects observers to the view model's LiveData. onViewCreated builds
 * the adapters, picks the column count, attaches the endless-scroll and top-button listeners, and
 * requests the first page. onDestroyView resets the page and detaches both scroll listeners, so it
 * relies on onViewCreated having assigned scrollListener. A sort choice goes through
 * PopupMenuAction, which rewrites sortType and requests the list again.
 */
package com.talverex.simsale.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.util.setupRecyclerView
import app.prefs.AppPrefs
import app.alarm.request.SearchListRequest
import app.viewmodel.search.SearchResultViewModel
import app.databinding.SearchResultBinding
import app.ui.search.category.SearchResultCategoryAdapter
import app.ui.base.BaseBindingFragment
import app.search.CategorySelectObserver
import app.search.GridModeObserver
import app.search.SearchGridObserver
import app.search.SearchResultScrollListener
import app.dialog.DialogUtil
import app.dialog.EndlessScrollListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.repository.SearchRepository
import com.talverex.simsale.ui.adapter.search.SearchResultAdapter
import com.talverex.simsale.ui.adapter.search.SearchTopAdapter
import unnamed.SearchResultObserver

class SearchResultFragment :
    BaseBindingFragment<SearchResultBinding>(R.layout.fragment_search_result) {

    companion object {
        const val initialPosition = 0
    }

    /**
     * Scoped to the parent fragment, so keyword, page and sort state outlive this view and are
     * shared with SearchFragment; the factory builds the view model with a new SearchRepository.
     */
    val viewModel: SearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            viewModelFactory {
                SearchResultViewModel(
                    context = requireContext(),
                    repository = SearchRepository(requireContext())
                )
            }
        }
    )
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: SearchResultAdapter
    lateinit var scrollListener: EndlessScrollListener
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val topAdapter: SearchTopAdapter by lazy { SearchTopAdapter(requireContext()) }
    val searchCategoryAdapter by lazy { SearchResultCategoryAdapter(viewModel) }

    private val topAdapterListener = object : SearchTopAdapter.OnKeywordClickListener {
        override fun onKeywordClick(keyword: String) {
            // Turns loading on before the parent updates its keyword and the view model runs the
            // search.
            viewModel.showLoading.value = true
            (requireParentFragment() as SearchFragment).searchKeyword(keyword)
            viewModel.search(keyword)
        }
    }

    private val resultAdapterListener = object : SearchResultAdapter.OnProductClickListener {
        override fun onProductClick(product: Product) {
            // The detail screen receives the product's idx under the key "productIdx".
            findNavController().navigate(R.id.action_global_productDetailFragment, bundleOf("productIdx" to product.idx))
        }
    }

    private val fabVisibilityListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding.fabTop.apply {
                // Shows the top button only after more than 100 pixels of scrolling; e.g. an
                // offset of 80 hides it and 150 shows it.
                visibility = if (recyclerView.computeVerticalScrollOffset() > 100)
                    View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered against the fragment lifecycle, not the view lifecycle, so each observer is
        // added once and survives view recreation; page results are tagged with position 0 and
        // filter results with 1.
        viewModel.pageResult.observe(this, SearchResultObserver(initialPosition, this))
        viewModel.filterResult.observe(this, SearchResultObserver(initialPosition + 1, this))
        viewModel.filterTrigger.observe(this, SearchGridObserver(this))
        viewModel.filterItems.observe(this, CategorySelectObserver(this))
        viewModel.keywordCleared.observe(this, GridModeObserver(this))
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the page counter is set back to 0 here.
        viewModel.page = 0
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.removeOnScrollListener(fabVisibilityListener)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds filterTrigger with the saved grid preference, which SearchGridObserver then
        // receives.
        viewModel.filterTrigger.value = AppPrefs.isSearchGrid(requireContext())

        adapter = SearchResultAdapter(requireContext(), viewModel)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchResultFragment.viewModel
            fragment = this@SearchResultFragment
            viewRecommendHeader.recyclerViewTop.apply {
                topAdapter.listener = topAdapterListener
                this.adapter = this@SearchResultFragment.topAdapter
            }

            recyclerView.apply {
                (layoutManager as GridLayoutManager).spanCount =
                    if (AppPrefs.isSearchGrid(requireContext()) && !this@SearchResultFragment.viewModel.hasMore) 2 else 1

                adapter = this@SearchResultFragment.adapter.apply {
                    listener = resultAdapterListener
                }
            }

            scrollListener = SearchResultScrollListener(
                this@SearchResultFragment,
                (binding.recyclerView.layoutManager as GridLayoutManager)
            )
            // Reset before the listener is attached, so the new listener starts from a clean
            // state.
            scrollListener.reset()
            recyclerView.addOnScrollListener(scrollListener)
            this@SearchResultFragment.binding.recyclerView.setupRecyclerView(swipe = false, mayHaveFab = true)

            errorView.categoryRecyclerView.apply {
                this.adapter = searchCategoryAdapter
            }
        }

        viewModel.showLoading.value = true
        // Requests the first page with the current keyword and sort order, and sends an empty
        // category code when no category is chosen.
        viewModel.requestPage(SearchListRequest(keyword = viewModel.keyword, order = viewModel.sortType, categ = viewModel.category?.code ?: ""), false)

        binding.recyclerView.addOnScrollListener(fabVisibilityListener)
    }

    /** Opens the sort menu under the sort label; the chosen order is applied by [PopupMenuAction]. */
    fun showPopupWindow(textView: TextView) {
        // Passes the current sortType along with the menu entries so the menu knows the active
        // order.
        DialogUtil.showMenuFromArray(textView, viewModel.sortType, R.array.array_search_sort, PopupMenuAction(this, textView))
    }

    /**
     * PopupMenu 클릭 이벤트 리스너
     * @property fragment 해당 프래그먼트
     * @property textView 정렬 설정 표시 텍스트뷰
     */
    class PopupMenuAction(
        private val fragment: SearchResultFragment,
        private val textView: TextView
    ) : (DialogUtil.Companion.MenuItem) -> Unit {

        /**
         * 메뉴들 중 선택된 항목에 대한 이벤트 핸들링을 수행한다.
         *
         * @param item 종류를 구분할 MenuItem
         */
        override fun invoke(item: DialogUtil.Companion.MenuItem) {
            textView.text = item.title
            fragment.viewModel.apply {
                // Appends "_price" only to the codes "low" and "high"; e.g. "low" becomes
                // "low_price", while "hit" stays "hit".
                sortType = if (item.code.toString() != "low" && item.code.toString() != "high") item.code.toString() else item.code.toString() + "_price"
                sortLabel.value = item.title
                // Requests again with the new order, keeping the current keyword and category; the
                // third argument is true here, unlike the call in onViewCreated.
                requestPage(SearchListRequest(keyword = keyword, order = sortType, categ = category?.code ?: ""), false, true)
            }
        }
    }

    enum class SortType(val value: String) {
        Hit("hit")
    }
}
