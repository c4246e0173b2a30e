/*
 * Shows time-sale products either as a home tab or, when no tab argument is given, as a standalone
 * page with its own toolbar and back button. The fragment-scoped ProductListViewModel fetches the
 * time-sale type for the tab's menu. Each result replaces the TimesaleAdapter's items entirely, so
 * there is no paging or endless scroll here. The adapter also publishes a sort order, and a change
 * is written into the query and triggers a refresh whose result again replaces the list.
 * MainViewModel is scoped to the activity and is only handed to the layout.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.viewmodel.ProductListViewModel
import app.databinding.HomeTimesaleBinding2
import app.live.detail.InquiryFactory
import app.store.main.ui.fragment.base.TabScrollable
import app.viewmodel.MainViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter

/**
 * 타임세일: the time-sale products of today and the coming ones, in the chosen order. Shown as a
 * home tab and, with its toolbar, as a page of its own.
 */
class HomeTimesaleFragment : Fragment(R.layout.fragment_home_timesale), TabScrollable {

    lateinit var binding: HomeTimesaleBinding2
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() }) { MainViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val timesaleAdapter by lazy { TimesaleAdapter(requireActivity(), TimesaleAdapter.TYPE_PRODUCT_TIMESALE) }

    override fun scrollToTop() {
        if (this::binding.isInitialized) binding.listView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.type = ProductListViewModel.TYPE_TIMESALE
        viewModel.query.value?.menuId = tab?.menuId
        // Clear, then add: every emission is the whole list, so a refresh needs no separate
        // clearing. The empty text shows when no Product is present, even if items of other kinds
        // remain.
        viewModel.results.observe(this) { result ->
            timesaleAdapter.items.clear()
            result?.filterNotNull()?.let { timesaleAdapter.items.addAll(it) }
            timesaleAdapter.notifyDataSetChanged()
            if (this::binding.isInitialized) {
                binding.emptyText.visibility = if (timesaleAdapter.items.none { it is Product }) View.VISIBLE else View.GONE
            }
        }
        timesaleAdapter.itemClickListener = { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }
        // A value equal to the query's current sort does nothing, so repeated values cause no
        // reload; a different one is stored first and then refresh runs with it. When the query
        // holds no value the comparison sees null, so every non-null order refreshes without being
        // stored.
        timesaleAdapter.sortOrder.observe(this) {
            if (viewModel.query.value?.sort != it) {
                viewModel.query.value?.sort = it
                viewModel.refresh()
            }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomeTimesaleBinding2>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setTimesaleFragment(this@HomeTimesaleFragment)
            setTimesaleModel(mainViewModel)
            setCategoryModel(viewModel)
        }
        // Inside the home tabs the main tabs' toolbar is used; on its own page the fragment shows its own.
        binding.includedBinding.root.visibility = if (tab == null) View.VISIBLE else View.GONE
        // Copies the choice above into the view model for the bound layout.
        viewModel.toolbarVisible.value = tab == null
        binding.includedBinding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = timesaleAdapter
        // No clearing is needed here, because the results observer replaces the whole list.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }
}
