/*
 * Builds the best-seller tab as a header adapter followed by a product adapter in one list, both
 * driven by a product list model set to the best type and the tab's menu id. Each result page is
 * appended to the products, and the best header and empty state are refreshed. The endless scroll
 * listener asks for further pages. A new selected category or a pull to refresh clears the
 * products, resets paging and refreshes the model, so the next results start from an empty list.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.viewmodel.ProductListViewModel
import app.databinding.HomeBestFragmentBinding
import app.live.detail.InquiryFactory
import app.prefs.AppPrefs
import app.store.main.ui.fragment.base.TabScrollable
import app.ui.callback.HomeBestEndlessScrollListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter

/**
 * 베스트 탭: best sellers in rank order; the header's tabs choose the ranking period.
 */
class HomeBestFragment : Fragment(R.layout.fragment_home_best), TabScrollable {

    companion object {
        const val initialIndex = 0
    }

    lateinit var binding: HomeBestFragmentBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val homeAdapter by lazy { HomeAdapter(requireActivity(), viewModel) }
    private val productAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PRODUCT_VOD) }
    /**
     * Lazy because it reads the bound list's layout manager, which must be a LinearLayoutManager
     * or the cast throws; it is first built when attached in onViewCreated.
     */
    private val endlessScrollListener by lazy {
        HomeBestEndlessScrollListener(this, binding.recyclerView.layoutManager as LinearLayoutManager)
    }

    override fun scrollToTop() {
        if (this::binding.isInitialized) binding.recyclerView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.type = ProductListViewModel.TYPE_BEST
        // Written into the current query object, so nothing is set when the query holds no value;
        // a missing tab leaves menuId null.
        viewModel.query.value?.menuId = tab?.menuId
        // Falls back to an empty subtitle when the stored version has no best tooltip.
        homeAdapter.headerSubtitle = AppPrefs.getVersion(requireContext()).bestTooltip ?: ""
        // Results are appended and never replace what is there; only reload empties the list. Null
        // entries are dropped, and the empty message shows while no product has been added.
        viewModel.results.observe(this) { result ->
            result?.filterNotNull()?.forEach { productAdapter.addProduct(it) }
            homeAdapter.addHeader(null, HomeAdapter.TYPE_HEADER_BEST)
            homeAdapter.setEmptyState(productAdapter.isEmpty(), getString(R.string.msg_list_result_best_empty))
            productAdapter.notifyDataSetChanged()
        }
        productAdapter.setOnItemClickListener { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }
        // The selected value goes into the query in its string form, and the list starts over from
        // the first page.
        homeAdapter.selectedCategory.observe(this) {
            viewModel.query.value?.sortFilter = it.toString()
            reload()
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomeBestFragmentBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeBestFragment)
            setViewModel(viewModel)
        }
        // Headers come first in the combined list, with the products after them.
        binding.recyclerView.adapter = ConcatAdapter(homeAdapter, productAdapter)
        productAdapter.setupGridLayout(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(endlessScrollListener)
        binding.refreshLayout.setOnRefreshListener { reload() }
    }

    private fun reload() {
        // Guarded because the lazy listener reads binding, and a reload before onViewCreated would
        // reach it uninitialized and throw.
        if (this::binding.isInitialized) endlessScrollListener.reset()
        productAdapter.products.clear()
        productAdapter.notifyDataSetChanged()
        viewModel.refresh()
    }
}
