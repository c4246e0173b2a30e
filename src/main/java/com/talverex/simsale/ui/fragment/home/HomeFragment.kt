/*
 * Drives the home tab from one product list model of the home type. Each result page mixes header
 * data and products, and applyResults sorts them into the header adapter and the product adapter
 * shown together in one list. An activity-wide main model is bound alongside, and one player
 * observer follows this fragment's lifecycle together with the repository. Taps from either
 * adapter go to onItemClick, which picks a destination by item type. A new sort or a pull to
 * refresh empties the products, resets paging and refreshes the model.
 */
package com.talverex.simsale.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.SubGnb
import app.api.SubGnbList
import app.data.viewmodel.ProductListViewModel
import app.databinding.HomeFragmentBinding
import app.live.detail.InquiryFactory
import app.live.detail.LiveDetailDirections
import app.store.main.ui.fragment.base.TabScrollable
import app.ui.adapter.PopularKeywordAdapter
import app.ui.callback.HomeScrollListener
import app.ui.callback.HomeSearchObserver
import app.ui.callback.NavDirectionsFactory
import app.ui.callback.PromotionNavDirectionsFactory
import app.viewmodel.MainViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.MainTopInfo
import com.talverex.simsale.data.model.PopKeyword
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Promotion
import com.talverex.simsale.data.model.RollingBanner
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import com.talverex.simsale.ui.view.PlayerLifecycleObserver

/**
 * 홈 탭: rolling banners, popular keywords, sub menu, the live on air, then the home feed and
 * products page by page.
 */
class HomeFragment : Fragment(R.layout.fragment_home), TabScrollable {

    lateinit var binding: HomeFragmentBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    val homeViewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    /**
     * Scoped to the activity, so every fragment that asks the activity for this model shares one
     * instance; the factory runs only when none exists yet.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() }) { MainViewModel(repository) }

    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val homeAdapter by lazy { HomeAdapter(requireActivity(), homeViewModel) }
    private val productAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PRODUCT_VOD) }
    private val scrollListener by lazy {
        HomeScrollListener(this, binding.recyclerView.layoutManager as LinearLayoutManager)
    }

    /**
     * The JvmName renames the property's generated getter so it does not clash with the public
     * getPlayerLifecycleObserver method below.
     */
    @get:JvmName("playerLifecycleObserverLazy")
    private val playerLifecycleObserver by lazy { PlayerLifecycleObserver(requireContext()) }

    /**
     * The views and binding of the list row whose video is playing, while one plays.
     */
    var playerView: View? = null
    var thumbnailView: View? = null
    var playingBinding: ViewDataBinding? = null

    fun getPlayerLifecycleObserver() = playerLifecycleObserver

    /**
     * A sort chosen in the home menu reloads the product list from the first page.
     */
    fun applySort(sort: String) {
        // Written into the current query object; when the query has no value nothing is stored,
        // yet the list still reloads.
        homeViewModel.query.value?.sort = sort
        reload()
    }

    override fun scrollToTop() {
        if (this::binding.isInitialized) binding.recyclerView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Added after the repository and removed before it in onDestroy, so the two observers are
        // unwound in reverse order.
        lifecycle.addObserver(playerLifecycleObserver)

        homeViewModel.type = ProductListViewModel.TYPE_HOME
        homeViewModel.query.value?.menuId = tab?.menuId
        // Every result page goes through applyResults, which ignores a null page.
        homeViewModel.results.observe(this) { applyResults(it) }

        homeAdapter.setClickListener { v, item -> onItemClick(v, item) }
        // Banner taps reach the activity only when it is a MainActivity; otherwise nothing
        // happens.
        homeAdapter.setBannerListener { (activity as? MainActivity)?.showBanner(it) }
        productAdapter.setOnItemClickListener { v, item -> onItemClick(v, item) }
        homeAdapter.sortLabel.observe(this) { applySort(it) }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(playerLifecycleObserver)
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomeFragmentBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeFragment)
            setData(mainViewModel)
            setViewModel(homeViewModel)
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
        homeViewModel.refresh()
    }

    /**
     * Header items are added at the top of the header list, so they are added last first.
     */
    private fun applyResults(result: List<Any?>?) {
        result ?: return
        // The stored set holds the sequence numbers of collapsed on-air lives as strings; a
        // missing set counts as empty.
        val collapsed = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE)
            .getStringSet("onair_collased_sno", setOf()) ?: setOf()
        // Example: a page of [MainTopInfo, RollingBanner, Live] is handled as Live, RollingBanner,
        // MainTopInfo, so once each is put on top the headers read MainTopInfo, RollingBanner,
        // Live, as sent.
        result.filterNotNull().asReversed().forEach { item ->
            when (item) {
                is MainTopInfo -> {
                    homeAdapter.mainTopInfo = item
                    homeAdapter.addHeader(null, HomeAdapter.TYPE_HEADER_MAIN_TOP)
                }
                is SubGnb -> {
                    homeAdapter.subMenuData = item
                    homeAdapter.addHeader(null, HomeAdapter.TYPE_HEADER_SUB_GNB)
                }
                is PopKeyword -> {
                    // Each PopKeyword gets a new keyword adapter, and a search observer watches
                    // its keyword stream for this fragment's whole lifecycle.
                    homeAdapter.keywordViewModel = PopularKeywordAdapter(item).also {
                        it.keywordLiveData.observe(this, HomeSearchObserver<String>(this))
                    }
                    homeAdapter.addHeader(null, HomeAdapter.TYPE_HEADER_POPULAR)
                }
                is RollingBanner -> {
                    homeAdapter.rollingBanner = item
                    homeAdapter.addHeader(null, HomeAdapter.TYPE_HEADER_BANNER)
                }
                is Live -> {
                    // A live already listed under the same sno is not added again, so it keeps its
                    // first flag. Example: sno 305 with "305" in the stored set is added with the
                    // flag false.
                    if (homeAdapter.onAirLives.none { it.live.sno == item.sno }) {
                        homeAdapter.onAirLives.add(HomeAdapter.OnAirLive(item, !collapsed.contains(item.sno.toString())))
                    }
                    homeAdapter.addHeader(null, HomeAdapter.TYPE_HEADER_LIVE)
                }
            }
        }
        // Everything that is not one of the five header types goes to the product adapter, in the
        // order received.
        result.filterNotNull()
            .filter { it !is MainTopInfo && it !is SubGnb && it !is PopKeyword && it !is RollingBanner && it !is Live }
            .forEach { productAdapter.addProduct(it) }
        homeAdapter.notifyDataSetChanged()
        productAdapter.notifyDataSetChanged()
    }

    private fun onItemClick(v: View?, item: Any?) {
        // Null and items of other types are ignored. A SubGnbList acts only when the parent
        // fragment is a MainTabFragment, and a Promotion without a specialIdx passes null.
        when (item) {
            is Product -> findNavController().navigate(InquiryFactory.create(item))
            is Special -> findNavController().navigate(NavDirectionsFactory.createSpecialAction(item.specialIdx.toString(), item))
            is Promotion -> findNavController().navigate(PromotionNavDirectionsFactory.createPromotionAction(item, item.specialIdx?.toString()))
            is RollingBanner -> findNavController().navigate(R.id.bannerListFragment, bundleOf("rollingBanner" to item))
            is BannerContent -> (activity as? MainActivity)?.showBanner(item)
            is SubGnbList -> (parentFragment as? MainTabFragment)?.onBannerAction(item.type, item.cnctLinkInfm)
            is HomeAdapter.OnAirLive -> findNavController().navigate(LiveDetailDirections.toLiveDetail(Constant.LIVE_LIVES_URL + item.live.sno))
        }
    }
}
