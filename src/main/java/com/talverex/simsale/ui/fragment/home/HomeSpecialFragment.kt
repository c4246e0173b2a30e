/*
 * Lists the running specials for a home tab in a vertical list that loads further pages as it
 * scrolls. onCreate points the fragment-scoped ProductListViewModel at the special type and the
 * tab's menu. It appends each result to a ProductAdapter in special mode and shows a placeholder
 * whenever the adapter is empty. onViewCreated binds the layout, sets a LinearLayoutManager, then
 * attaches the endless-scroll listener and a refresh handler that clears the adapter before
 * reloading. Only Special items react to a click, opening the detail with the special's index as
 * text and the special itself.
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
import app.databinding.HomeSpecialFragmentBinding
import app.dialog.EndlessScrollListener
import app.store.main.ui.fragment.base.TabScrollable
import app.ui.callback.NavDirectionsFactory
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter

/**
 * 기획전 탭: the running specials; one opens its detail page.
 */
class HomeSpecialFragment : Fragment(R.layout.fragment_home_special), TabScrollable {

    lateinit var binding: HomeSpecialFragmentBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val specialAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_SPECIAL, true) }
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
        viewModel.type = ProductListViewModel.TYPE_SPECIAL
        viewModel.query.value?.menuId = tab?.menuId
        // Each result is appended, so an empty first page leaves the adapter empty and turns the
        // placeholder on.
        viewModel.results.observe(this) { result ->
            result?.filterNotNull()?.forEach { specialAdapter.addProduct(it) }
            specialAdapter.notifyDataSetChanged()
            // Skipped until onViewCreated has assigned binding, since the observer is registered
            // earlier.
            if (this::binding.isInitialized) {
                binding.placeholderView.visibility = if (specialAdapter.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        specialAdapter.setOnItemClickListener { _, item ->
            if (item is Special) {
                // Any other item type does nothing on click.
                findNavController().navigate(NavDirectionsFactory.createSpecialAction(item.specialIdx.toString(), item))
            }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomeSpecialFragmentBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeSpecialFragment)
            setViewModel(viewModel)
        }
        // Set before the scroll listener's lazy body reads this manager and casts it, on the next
        // lines.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = specialAdapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.refreshLayout.setOnRefreshListener {
            scrollListener.reset()
            // Cleared first because the observer appends; otherwise the refreshed rows would
            // follow the old ones.
            specialAdapter.products.clear()
            specialAdapter.notifyDataSetChanged()
            viewModel.refresh()
        }
    }
}
