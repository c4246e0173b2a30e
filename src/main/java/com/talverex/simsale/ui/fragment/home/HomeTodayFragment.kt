/*
 * Shows one home tab's product list in a grid, with a header adapter for the banner,
 * recommendations, sort toggle and empty message placed before the product adapter in a
 * ConcatAdapter. onCreate sets up the view model from the "tab" argument and observes its results,
 * sorting each item into the header or product adapter by its type. The refresh gesture, onAction,
 * refreshEvent and a sort-label change each clear the products and call viewModel.refresh(). The
 * binding, recycler view and grid layout exist only from onViewCreated on, and scrollListener
 * reads them when first used.
 */
package com.talverex.simsale.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.RollingBanner
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import app.utils.setDivider
import app.api.RcgdInfo
import app.data.viewmodel.ProductListViewModel
import app.databinding.ProductListBinding2
import app.databinding.SortFilterBinding
import app.ui.base.ActionListener
import app.live.detail.InquiryFactory
import app.ui.callback.HomeTodayScrollListener
import app.ui.callback.NavDirectionsFactory

class HomeTodayFragment : Fragment(R.layout.fragment_home_today), ActionListener {
    private lateinit var binding: ProductListBinding2
    /**
     * Added as a lifecycle observer in onCreate and removed in onDestroy, so it follows this
     * fragment's lifecycle.
     */
    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    val viewModel: ProductListViewModel by viewModels {
        ProductListViewModel(repository)
    }

    /**
     * onCreate reads this with tab!!, so the fragment must be created with a "tab" parcelable
     * argument or onCreate throws.
     */
    private val tab: HomeTab? by lazy {
        requireArguments().getParcelable<HomeTab?>("tab")
    }

    /**
     * Lazy because it reads binding.recyclerView's layout manager, which only exists after
     * onViewCreated and setupGridLayout.
     */
    private val scrollListener: HomeTodayScrollListener by lazy {
        HomeTodayScrollListener(
            this,
            binding.recyclerView.layoutManager as GridLayoutManager
        )
    }

    private val homeAdapter by lazy {
        HomeAdapter(requireActivity())
    }

    private val productAdapter by lazy {
        ProductAdapter(requireActivity(), 10)
    }

    /**
     * Header items come first, so product positions are offset by however many rows homeAdapter
     * holds; Config.DEFAULT keeps each adapter's view types separate.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(ConcatAdapter.Config.DEFAULT, homeAdapter, productAdapter)
    }

    override fun onAction() {
        // onAction can arrive before onViewCreated; without this check, scrollListener would read
        // binding.recyclerView before binding is assigned.
        if (this::binding.isInitialized) {
            scrollListener.reset()
            binding.recyclerView.scrollToPosition(0)
            // The results observer only adds items, so the list is emptied here to keep old
            // products from staying ahead of the reloaded ones.
            productAdapter.products.clear()
            productAdapter.notifyDataSetChanged()

            viewModel.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)

        // The type is set before any observer or refresh runs, so the first load already uses it;
        // menuId is skipped if the query has no value.
        viewModel.type = tab!!.type
        viewModel.query.value?.menuId = tab?.menuId

        viewModel.results.observe(this) { res ->
            val result: List<Any>? = res as List<Any>?

            with(requireActivity().getSharedPreferences("pref", Context.MODE_PRIVATE)) {
                // While the "todayDelivery" pref is false or missing, the result is ignored and
                // isRefreshing is set to true, the negation of that false flag.
                if (!getBoolean("todayDelivery", false)) {
                    viewModel.isRefreshing.value = !requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE)
                        .getBoolean("todayDelivery", false)
                } else {
                    // During a refresh the incoming result is dropped and the product list is
                    // emptied instead.
                    if (viewModel.isRefreshing.value == true) {
                        productAdapter.products.clear()
                        productAdapter.notifyDataSetChanged()
                    } else if (result != null) {
                        result.forEach {
                            // RollingBanner feeds the header, RcgdInfo the recommendations, and
                            // any other item, Special included, goes to productAdapter.
                            when (it) {
                                is RollingBanner -> {
                                    // Only the "shiptoday" tab takes a banner entry, the first
                                    // with type "today"; on other tabs, or with no match, the
                                    // header gets null.
                                    val content = if (tab?.type == "shiptoday") {
                                        it.list?.find { it.type == "today" }
                                    } else null

                                    homeAdapter.addHeader(content, 6)
                                }
                                is RcgdInfo -> {
                                    homeAdapter.setRecommendData(it)
                                }
                                else -> {
                                    productAdapter.addProduct(it)
                                }
                            }
                        }

                        // Computed after the whole batch is added, so the empty message shows only
                        // when no product was added so far.
                        homeAdapter.setEmptyState(productAdapter.isEmpty(), getString(R.string.msg_list_result_today_empty))
                        homeAdapter.notifyDataSetChanged()
                        productAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        homeAdapter.setClickListener { _, item ->
            if (item is Product) {
                findNavController().navigate(InquiryFactory.create(item))
            }
        }

        productAdapter.setOnItemClickListener { _, item ->
            if (item is Product) {
                findNavController().navigate(InquiryFactory.create(item))
            } else if (item is Special) {
                findNavController().navigate(NavDirectionsFactory.createSpecialAction(item.specialIdx.toString(), item))
            }
        }

        homeAdapter.setBannerListener { b ->
            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.showBanner(b)
            }
        }
        // Runs once in onCreate, before the reload observers below are registered.
        viewModel.applyIntentFilters(requireActivity())
        viewModel.refreshEvent.observe(this) {
            scrollListener.reset()
            productAdapter.products.clear()
            productAdapter.notifyDataSetChanged()
            viewModel.refresh()
        }

        // Checked gives view type 10 and unchecked 12; notifyDataSetChanged rebinds every row with
        // the new type.
        homeAdapter.isSortChecked.observe(this) {
            productAdapter.defaultViewType =
                if (it) 10 else 12
            productAdapter.notifyDataSetChanged()
        }

        homeAdapter.sortLabel.observe(this) {
            scrollListener.reset()
            // The new label becomes the query's sort, and the list is reloaded from empty with it.
            viewModel.query.value?.sort = it
            productAdapter.products.clear()
            productAdapter.notifyDataSetChanged()
            viewModel.refresh()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the repository is no longer observing while the
        // fragment finishes destruction.
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on the binding is initialized, so onAction stops being skipped.
        binding = ProductListBinding2.bind(view).apply {
            lifecycleOwner = this@HomeTodayFragment
            setFragment(this@HomeTodayFragment)
            setViewModel(viewModel)
        }

        // Written each time the view is created, so a recreated view also reloads with this type.
        viewModel.query.value?.type = "2"
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.setDivider(R.drawable.shape_divider)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // True only while scrolling down (dy > 0); upward or zero movement sets false.
                viewModel.productIdx.value = dy > 0
            }
        })

        // Must run before scrollListener is first used, since that lazy listener casts the
        // recycler view's layout manager to GridLayoutManager.
        productAdapter.setupGridLayout(binding.recyclerView)
        productAdapter.defaultViewType =
            if (homeAdapter.isSortChecked.value == true) 10 else 12

        binding.refreshLayout.setOnRefreshListener {
            scrollListener.reset()
            // onAction also resets the listener, clears the products and refreshes.
            onAction()
        }

        // First use of scrollListener in this method, after setupGridLayout has installed the grid
        // layout manager.
        binding.recyclerView.addOnScrollListener(scrollListener)

        // The sort and filter bar over the list (view_menu_category): its popups set the query's
        // sort or filter and post refreshEvent, which reloads the list above.
        view.findViewById<View>(R.id.layoutSortFilter)?.let { DataBindingUtil.bind<SortFilterBinding>(it) }?.let {
            // Uses the view's lifecycle, so the sort bar stops observing when the view is
            // destroyed even if the fragment stays.
            it.lifecycleOwner = viewLifecycleOwner
            it.setVariable(149, viewModel) // the id its binding (and this page's) reads the view model by
        }
    }

    companion object {
        const val dummyIndex = 0
    }
}
