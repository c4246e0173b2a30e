/*
 * Lists one category's products under an exhibition header that shows a banner and the model's
 * total count. The model gets the exhibition type, the tab's menu id and the tab's link as
 * category code. Each result adds products to the product adapter and may swap the header banner.
 * The header's sort toggle switches products between grid and video rows without reloading, while
 * a new sort label clears the list and reloads. The scroll listener pages further and is reset on
 * every reload.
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
import app.databinding.HomeExhibitionBinding
import app.live.detail.InquiryFactory
import app.store.main.ui.fragment.base.TabScrollable
import app.ui.callback.HomeExhibitionScrollListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.RollingBanner
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter

/**
 * 전시 탭: any tab type without a page of its own lists the products of its category with the
 * result count.
 */
class HomeExhibitionFragment : Fragment(R.layout.fragment_home_exhibition), TabScrollable {

    lateinit var binding: HomeExhibitionBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val homeAdapter by lazy { HomeAdapter(requireActivity(), viewModel) }
    private val productAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PRODUCT_GRID) }
    /**
     * Lazy because it reads the bound list's layout manager, which must be a LinearLayoutManager;
     * it is first built when attached in onViewCreated.
     */
    private val scrollListener by lazy {
        HomeExhibitionScrollListener(this, binding.recyclerView.layoutManager as LinearLayoutManager)
    }

    override fun scrollToTop() {
        if (this::binding.isInitialized) binding.recyclerView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.type = ProductListViewModel.TYPE_EXHIBITION
        viewModel.query.value?.menuId = tab?.menuId
        // The tab's link serves as the category code, so a tab without a link queries with null.
        viewModel.query.value?.godsCateCd = tab?.link
        viewModel.results.observe(this) { result ->
            var banner = homeAdapter.bannerContent
            result?.filterNotNull()?.forEach {
                if (it is RollingBanner) banner = it.list?.firstOrNull() else productAdapter.addProduct(it)
            }
            // The count is read after the page is applied, so the header shows the model's total
            // rather than the number of products held.
            homeAdapter.addHeader(banner, HomeAdapter.TYPE_HEADER_EXHIBITION, viewModel.totalListCount)
            homeAdapter.notifyDataSetChanged()
            productAdapter.notifyDataSetChanged()
            // Results can arrive before onViewCreated binds the view; in that case the empty text
            // is left as it is.
            if (this::binding.isInitialized) {
                binding.emptyText.visibility = if (productAdapter.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        productAdapter.setOnItemClickListener { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }
        homeAdapter.isSortChecked.observe(this) {
            // Checked gives grid rows and unchecked gives video rows; only the view type changes,
            // and the held products stay.
            productAdapter.defaultViewType = if (it) ProductAdapter.TYPE_PRODUCT_GRID else ProductAdapter.TYPE_PRODUCT_VOD
            productAdapter.notifyDataSetChanged()
        }
        // Each new sort label goes into the query and restarts the list from the first page.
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
        binding = DataBindingUtil.bind<HomeExhibitionBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeExhibitionFragment)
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
