/*
 * Shows a paged grid of products for a home tab, with the list type and menu taken from the tab
 * argument and the sort fixed to newest. onCreate sets up the fragment-scoped ProductListViewModel
 * and subscribes to its results, and each emission is appended to the ProductAdapter.
 * onViewCreated then binds the layout and attaches the adapter, the endless-scroll listener that
 * calls loadMore, and the pull-to-refresh handler. Because results are only ever appended, a
 * refresh must clear the adapter and reset the scroll listener before asking the view model again.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.viewmodel.ProductListViewModel
import app.databinding.HomeNewBinding
import app.dialog.EndlessScrollListener
import app.live.detail.InquiryFactory
import app.store.main.ui.fragment.base.TabScrollable
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter

/**
 * 신상품 탭: the newest products, page by page.
 */
class HomeNewFragment : Fragment(R.layout.fragment_home_new), TabScrollable {

    lateinit var binding: HomeNewBinding
    /**
     * Created on first use in onCreate, when the activity is attached; it is registered as a
     * lifecycle observer there and removed in onDestroy.
     */
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val productAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PRODUCT_GRID) }
    private val scrollListener by lazy {
        // The lazy body casts the list's layout manager when it is first touched in onViewCreated,
        // after the adapter and grid layout have been set up.
        object : EndlessScrollListener(binding.listView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView?) {
                viewModel.loadMore()
            }
        }
    }

    override fun scrollToTop() {
        if (this::binding.isInitialized) binding.listView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.type = tab?.type ?: ProductListViewModel.TYPE_NEW
        viewModel.query.value?.menuId = tab?.menuId
        viewModel.query.value?.sort = "new"
        // The observer lives as long as the fragment, not its view, and it appends: a first page
        // of 20 followed by a second of 20 leaves 40 rows, and null entries are dropped.
        viewModel.results.observe(this) { result ->
            result?.filterNotNull()?.forEach { productAdapter.addProduct(it) }
            productAdapter.notifyDataSetChanged()
            if (this::binding.isInitialized) {
                // binding is assigned only in onViewCreated, so a result that arrives earlier
                // skips the empty-text update.
                binding.emptyText.visibility = if (productAdapter.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        productAdapter.setOnItemClickListener { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomeNewBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeNewFragment)
            setPresenter(viewModel)
        }
        binding.listView.adapter = productAdapter
        productAdapter.setupGridLayout(binding.listView)
        binding.listView.addOnScrollListener(scrollListener)
        binding.refreshLayout.setOnRefreshListener {
            scrollListener.reset()
            productAdapter.products.clear()
            productAdapter.notifyDataSetChanged()
            viewModel.refresh()
        }
    }
}
