/*
 * Lists promotions and their products for a home tab in a vertical list that grows page by page.
 * In onCreate the fragment-scoped ProductListViewModel is set to the event type and the tab's
 * menu, and its results are appended to a ProductAdapter in promotion mode. Scrolling near the end
 * calls loadMore, and pull-to-refresh clears the adapter, resets the scroll listener and reloads.
 * Clicks split by item type: a Promotion opens the promotion page with its index as text, and a
 * Product opens the inquiry screen.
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
import app.databinding.HomePromotionBinding
import app.dialog.EndlessScrollListener
import app.live.detail.InquiryFactory
import app.store.main.ui.fragment.base.TabScrollable
import app.ui.callback.PromotionNavDirectionsFactory
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Promotion
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter

/**
 * 프로모션 탭: the promotions with their products; a promotion opens its page.
 */
class HomePromotionFragment : Fragment(R.layout.fragment_home_promotion), TabScrollable {

    lateinit var binding: HomePromotionBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val promotionAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PROMOTION, true) }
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
        // Unlike the new-products tab, the type here ignores the tab argument and no sort is set.
        viewModel.type = ProductListViewModel.TYPE_EVENT
        viewModel.query.value?.menuId = tab?.menuId
        viewModel.results.observe(this) { result ->
            result?.filterNotNull()?.forEach { promotionAdapter.addProduct(it) }
            promotionAdapter.notifyDataSetChanged()
        }
        // Items that are neither a Promotion nor a Product are ignored on click; specialIdx is
        // nullable here, so the index passed along may be null.
        promotionAdapter.setOnItemClickListener { _, item ->
            when (item) {
                is Promotion -> findNavController().navigate(PromotionNavDirectionsFactory.createPromotionAction(item, item.specialIdx?.toString()))
                is Product -> findNavController().navigate(InquiryFactory.create(item))
            }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomePromotionBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomePromotionFragment)
            setViewModel(viewModel)
        }
        // The layout manager is set before the scroll listener is first touched below, because the
        // listener's lazy body casts this manager to LinearLayoutManager.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = promotionAdapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.swipeRefresh.setOnRefreshListener {
            scrollListener.reset()
            // Cleared before the refresh because the results observer only appends; without this,
            // the first page would be repeated after the rows already shown.
            promotionAdapter.products.clear()
            promotionAdapter.notifyDataSetChanged()
            viewModel.refresh()
        }
    }
}
