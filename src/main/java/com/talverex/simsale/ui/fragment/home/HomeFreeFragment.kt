/*
 * Lists products under an extension header. The model's type comes from the tab, with the free
 * type as the default. Each result page is split into a banner and recommendation data for the
 * header, and products appended to the product adapter. An endless scroll listener asks the model
 * for the next page. A sort change or a pull to refresh clears the products, resets that listener
 * and refreshes. Product taps in either adapter open that product's inquiry.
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
import androidx.recyclerview.widget.RecyclerView
import app.api.RcgdInfo
import app.data.viewmodel.ProductListViewModel
import app.databinding.RecyclerRefreshBinding
import app.dialog.EndlessScrollListener
import app.live.detail.InquiryFactory
import app.store.main.ui.fragment.base.TabScrollable
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.RollingBanner
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter

/**
 * 무료배송 탭: free-shipping products with the extension header (sort, grid/list toggle).
 */
class HomeFreeFragment : Fragment(R.layout.fragment_home_free), TabScrollable {

    lateinit var binding: RecyclerRefreshBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val homeAdapter by lazy { HomeAdapter(requireActivity(), viewModel) }
    private val productAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PRODUCT_GRID) }
    /**
     * Lazy because it reads the bound list's layout manager, which must be a LinearLayoutManager;
     * it is first built when attached in onViewCreated. It ignores the page and count it is given
     * and only calls loadMore.
     */
    private val scrollListener by lazy {
        object : EndlessScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView?) {
                viewModel.loadMore()
            }
        }
    }

    override fun scrollToTop() {
        if (this::binding.isInitialized) binding.recyclerView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // A tab's own type wins, so this page can serve other list types; with no tab, the free
        // type is used.
        viewModel.type = tab?.type ?: ProductListViewModel.TYPE_FREE
        viewModel.query.value?.menuId = tab?.menuId
        viewModel.results.observe(this) { result ->
            var banner = homeAdapter.bannerContent
            result?.filterNotNull()?.forEach {
                // RcgdInfo is handed to the header as recommendation data each time it appears;
                // everything else counts as a product.
                when (it) {
                    is RollingBanner -> banner = it.list?.firstOrNull()
                    is RcgdInfo -> homeAdapter.setRecommendData(it)
                    else -> productAdapter.addProduct(it)
                }
            }
            homeAdapter.addHeader(banner, HomeAdapter.TYPE_HEADER_FREE)
            // The empty message shows only while the product adapter holds nothing.
            homeAdapter.setEmptyState(productAdapter.isEmpty(), getString(R.string.msg_list_result_free_ship_empty))
            productAdapter.notifyDataSetChanged()
        }
        homeAdapter.setClickListener { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }
        homeAdapter.setBannerListener { (activity as? MainActivity)?.showBanner(it) }
        productAdapter.setOnItemClickListener { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }
        // Checked gives grid rows and unchecked gives video rows; products are redrawn, not
        // reloaded.
        homeAdapter.isSortChecked.observe(this) {
            productAdapter.defaultViewType = if (it) ProductAdapter.TYPE_PRODUCT_GRID else ProductAdapter.TYPE_PRODUCT_VOD
            productAdapter.notifyDataSetChanged()
        }
        homeAdapter.sortLabel.observe(this) {
            viewModel.query.value?.sort = it
            reload()
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<RecyclerRefreshBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeFreeFragment)
            setViewModel(viewModel)
        }
        binding.recyclerView.adapter = ConcatAdapter(homeAdapter, productAdapter)
        productAdapter.setupGridLayout(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.refreshLayout.setOnRefreshListener { reload() }
    }

    private fun reload() {
        // Guarded because the lazy listener reads binding, which would throw if reached before
        // onViewCreated.
        if (this::binding.isInitialized) scrollListener.reset()
        productAdapter.products.clear()
        productAdapter.notifyDataSetChanged()
        viewModel.refresh()
    }
}
