/*
 * Hosts the home screen: a ViewPager2 of home tabs joined to a TabLayout, a bottom bar built from
 * view-model data, a scroll-to-top floating button and a search-marketing item in the header. Data
 * arrives through the activity-scoped MainViewModel. Its LiveData observers copy the tab list into
 * homeTabs, rebuild the bottom bar and push badge counts and live status into views already on
 * screen. Banner taps and sign-in results both lead to navigation: onBannerAction either switches
 * to a matching tab or goes to a destination chosen by type. Screens that need sign-in go through
 * resultLauncher, and its callback picks the next destination.
 */
package com.talverex.simsale.ui.fragment.home

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.TooltipCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.prefs.AppPrefs
import app.viewmodel.MainViewModel
import app.databinding.BottomTabBinding
import app.databinding.MainTabBinding
import app.dialog.DialogUtil
import app.ui.base.BaseBindingFragment
import app.store.main.ui.fragment.base.TabScrollable
import app.ui.callback.HomeBannerSheet
import app.ui.callback.LiveTabBadgeRunnable
import app.ui.callback.MainTabBadgeRunnable
import app.ui.callback.MainTabBannerObserver
import app.ui.callback.MainTabFragmentArgs
import app.ui.callback.MainTabFragmentFactory
import app.ui.callback.MainTabRefreshRunnable
import app.ui.callback.MainTabSelectListener
import app.ui.callback.PromotionNavDirectionsFactory
import app.ui.callback.SearchMarketingClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.data.model.BadgeCount
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.BottomTab
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.ToolTip
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.util.Util
import app.utils.findViewByClass

class MainTabFragment : BaseBindingFragment<MainTabBinding>(R.layout.fragment_main_tab) {

    /**
     * Created in onViewCreated, so any code that reaches it earlier, such as a homeTabs
     * notification, depends on the view already existing.
     */
    private lateinit var adapter: HomeTabAdapter
    /**
     * Starts as null, and no code in this class assigns it.
     */
    private var tabHelper = null as HomeBannerSheet?
    private val authRepository by lazy { AuthAPIRepository(requireActivity()) }
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    /**
     * Holds the tab list that HomeTabAdapter and the TabLayoutMediator read by position, so it
     * must change only together with adapter.notifyDataSetChanged.
     */
    val homeTabs = ArrayList<HomeTab>()
    private val navArgs by navArgs<MainTabFragmentArgs>()
    /**
     * Filled in onCreate from the navigation arguments: either the tab name or a tab type derived
     * from poType.
     */
    var initialTabType: String? = ""
    /**
     * Both view models are scoped to the activity, so sibling fragments of the same activity share
     * one instance and its LiveData values.
     */
    private val loginViewModel: LoginViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { LoginViewModel(authRepository) }
    )
    val mainViewModel: MainViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { MainViewModel(repository) }
    )

    /**
     * Created lazily because it holds a reference to this fragment. It is added in onViewCreated
     * and removed in onDestroyView, since the TabLayout belongs to the view.
     */
    private val tabSelectListener by lazy { MainTabSelectListener(this) }
    /**
     * A single instance is reused, so attachScrollListener can remove it before adding it and
     * never leave two copies on one RecyclerView.
     */
    private val scrollListener: FabScrollListener = FabScrollListener(this)

    /**
     * Registered as a property so that registration happens before the fragment starts, which the
     * Activity Result API requires. Sign-in flows return here with "afterAuth" telling which
     * follow-up to run.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val nextFragment = it.data?.extras?.get("nextFragment") as? Int
            val bundles = it.data?.extras?.get("bundles") as? Bundle
            // A stored login with any user type counts as signed in, and a guest is the case where
            // that type equals the user_guest string. A guest is therefore also isLogin.
            val isLogin = AppPrefs.getLogin(requireContext())?.userType != null
            val isGuest = AppPrefs.getLogin(requireContext())?.userType == getString(R.string.user_guest)
            // 9000 navigates to the destination id in "nextFragment" with the returned "bundles".
            // A null id navigates nowhere.
            when (it.data?.extras?.get("afterAuth")) {
                9000 -> {
                    //바로 진입 IN:다음스텝, (비로그인, 회원)
                    val nextStepId = nextFragment
                    if (nextStepId != null) {
                        findNavController().navigate(nextStepId, bundles)
                    }
                }
                R.id.action_global_couponFragment -> {
                    //쿠폰다운로드 IN:쿠폰함, (비로그인, 회원)
                    findNavController().navigate(MainTabFragmentFactory.actionGlobalCouponFragment())
                }
                R.id.action_myFragment -> {
                    //바로 나의공간 IN:다음스텝, (비로그인, 회원)
                    val nextStepId = nextFragment
                    // The "my" space is opened only for a signed-in user, and the next step is
                    // forwarded in the bundle under "nextFragment".
                    if (isLogin) {
                        val myNavBundle = bundleOf(
                            "nextFragment" to nextStepId
                        )
                        findNavController().navigate(R.id.action_myFragment, myNavBundle)
                    }
                }
                // A deep-link result. The "my" space opens directly, while any other target first
                // clears guest login info and then continues the pending deep link.
                1000 -> {
                    //딥링크 진입
                    val nextStepId = nextFragment
                    if (nextStepId == R.id.action_myFragment) {
                        if (isLogin) {
                            findNavController().navigate(R.id.action_myFragment, null)
                        }
                    } else {
                        if (isGuest) {
                            loginViewModel.loginInfoClear()
                        }
                        openDeepLinkIntent()
                    }
                }
            }
        } else {
            // A cancelled or failed sign-in still resumes a pending deep link (afterAuth 1000), so
            // the link is not lost. Other cancellations do nothing.
            val deepLink = it.data?.extras?.get("afterAuth")
            if (deepLink == 1000) {
                openDeepLinkIntent()
            }
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.i("", "")
        }
    }

    /**
     * Kept as single instances so that HomeTabAdapter returns the same fragment for "home" and
     * "shiptoday", and the scroll-to-top code can call homeFragment directly.
     */
    val homeFragment by lazy { HomeFragment() }
    val todayFragment by lazy { HomeTodayFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repositories observe this fragment's lifecycle until onDestroy removes them.
        lifecycle.addObserver(repository)
        lifecycle.addObserver(authRepository)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        mainViewModel.apply {
            // The "initBanner" extra defaults to true and is set to false at once. Only the first
            // MainTabFragment created for this activity intent attaches the banner observer, and
            // that observer follows the activity's lifecycle.
            if (requireActivity().intent.getBooleanExtra("initBanner", true)) {
                bannerContent.observe(requireActivity(), MainTabBannerObserver(this@MainTabFragment))
                requireActivity().intent.putExtra("initBanner", false)
            }
        }

        val logBundle = bundleOf(
            "logType" to "show",
            "moveinfo" to arrayListOf("home")
        )
        repository.logEvent("home", logBundle)

        // Maps numeric poType codes to tab types, for example "2" becomes "shiptoday" and "21"
        // becomes "timesale". An unlisted code falls back to tabName.
        if (!TextUtils.isEmpty(navArgs.poType)) {
            initialTabType = when (navArgs.poType) {
                "2" -> "shiptoday"
                "3" -> "freeship"
                "4" -> "promotion_list"
                "5" -> "best"
                "6" -> "event_list"
                "7" -> "gift_list"
                "100" -> "live"
                "101" -> "webextend"
                "102" -> "exhibit_cate"
                "20" -> "new_gods"
                "21" -> "timesale"
                else -> navArgs.tabName
            }
        }
        // A non-empty tabName always wins over the poType mapping above. For example, poType "3"
        // with tabName "best" gives "best".
        if (!TextUtils.isEmpty(navArgs.tabName)) {
            initialTabType = navArgs.tabName
        }

        mainViewModel.apply {
            // Cleared before observing because LiveData delivers its last value to a new observer.
            // The replay is then null, and onBannerAction returns at its empty-type check instead
            // of repeating an old banner action.
            bannerResult.value = null
            bannerResult.observe(
                this@MainTabFragment,
                object : Observer<BannerContent?> {
                    override fun onChanged(value: BannerContent?) {
                        onBannerAction(value?.type, value?.itemIdx.toString())
                    }
                }
            )
            homeTabs.observe(
                this@MainTabFragment,
                object : HomeTabObserver() {
                    override fun onChanged(value: List<HomeTab>) {
                        // The local copy is replaced rather than re-assigned, because the adapter
                        // and the tab mediator read this same list.
                        this@MainTabFragment.homeTabs.clear()
                        this@MainTabFragment.homeTabs.addAll(value)
                        // With TabLayoutMediator's auto-refresh on, this also rebuilds the tabs.
                        // MainTabRefreshRunnable then runs once, just before the pager's next
                        // draw, after the new pages are laid out.
                        adapter.notifyDataSetChanged()
                        OneShotPreDrawListener.add(
                            binding.pager,
                            MainTabRefreshRunnable(binding.pager, this)
                        )
                    }
                }
            )
            // Resets the badge event before the observers attach, so an old event is not replayed.
            badgeCountEvent.value = null
            badgeCount.observe(
                this@MainTabFragment,
                object : BadgeCountObserver() {
                    override fun onChanged(value: BadgeCount) {
                        OneShotPreDrawListener.add(
                            binding.bottomBar,
                            MainTabBadgeRunnable(binding.bottomBar, this, value)
                        )
                        updateCountBadge("cart", value.cartCnt ?: 0)
                        updateCountBadge("coupon", value.copnCnt ?: 0)
                        updateDotBadge("category", value.cateBadgDsplYn ?: false)
                        // The my-page dot shows if any one source is set. For example,
                        // inqrReplRegCnt 0, notc null and dlvrCnt 2 gives true. Null counts count
                        // as 0, and a null notc counts as false.
                        val myPageBadge = when {
                            value.inqrReplRegCnt ?: 0 > 0 -> true
                            value.notc == true -> true
                            value.dlvrCnt ?: 0 > 0 -> true
                            else -> false
                        }
                        updateDotBadge("mypage", myPageBadge)
                    }
                }
            )
            onAirState.observe(
                this@MainTabFragment,
                object : OnAirObserver() {
                    override fun onChanged(value: Boolean?) {
                        OneShotPreDrawListener.add(
                            binding.tabLayout,
                            LiveTabBadgeRunnable(binding.tabLayout, this, value ?: false)
                        )
                    }
                }
            )
        }
        // Bound to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        // Balances the addObserver calls in onCreate before the fragment is destroyed.
        lifecycle.removeObserver(repository)
        lifecycle.removeObserver(authRepository)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener is detached here because the TabLayout is discarded with the view while the
        // fragment itself can live on.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Any popup still open is dismissed when the screen pauses.
        DialogUtil.dismissPopup()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume because the current page, and with it the RecyclerView to watch,
        // may have changed.
        attachScrollListener()
        mainViewModel.loadBadges()
        if (AppPrefs.getLogin(requireContext())?.userType ==
            getString(R.string.user_guest)
        ) {
            // Guest login info is cleared each time the screen resumes.
            loginViewModel.loginInfoClear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, because ViewPager2 and its adapter are tied to the
        // view being created.
        adapter = HomeTabAdapter(this)
        binding.apply {
            lifecycleOwner = this@MainTabFragment
            fragment = this@MainTabFragment
            launcher = resultLauncher
            viewModel = mainViewModel
            pager.adapter = adapter
            itemBinding.iconView.setOnClickListener(ScrollTopClickListener(this@MainTabFragment))
            floatingButton.setOnClickListener(FabClickListener(this@MainTabFragment))

            // itemMode picks the form of the search-marketing item. "image" shows badgeView loaded
            // from itemValue, and "text" shows titleText set to itemValue. Any other mode, or no
            // setting, hides both.
            itemBinding.badgeView.visibility = if (AppPrefs.getVersion(requireContext()).srchMrktSet?.itemMode == "image") {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemBinding.titleText.visibility = if (AppPrefs.getVersion(requireContext()).srchMrktSet?.itemMode == "text") {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (AppPrefs.getVersion(requireContext()).srchMrktSet?.itemMode == "image") {
                Glide.with(itemBinding.badgeView)
                    .load(AppPrefs.getVersion(requireContext()).srchMrktSet?.itemValue)
                    .into(itemBinding.badgeView)
            } else if (AppPrefs.getVersion(requireContext()).srchMrktSet?.itemMode == "text") {
                itemBinding.titleText.text = AppPrefs.getVersion(requireContext()).srchMrktSet?.itemValue
            }

            itemBinding.arrowView.setOnClickListener(SearchMarketingClickListener(this@MainTabFragment)) // Search Marketing 이벤트
            // Auto-refresh and smooth-scroll are both on, so the tabs follow adapter changes. Each
            // tab's look is read from homeTabs at its position.
            TabLayoutMediator(tabLayout, pager, true, true) { tab, position ->
                val data = homeTabs[position]
                tab.text = data.name
                TooltipCompat.setTooltipText(tab.view, null)
                // Tab clicks are taken over to switch pages without animation.
                tab.view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentItem = binding.pager.currentItem
                        binding.pager.setCurrentItem(tab.position, false)
                        // A click on the tab that is already selected scrolls that page to top, if
                        // it implements TabScrollable. FragmentStateAdapter tags its fragments "f"
                        // plus the item id, which by default is the position.
                        if (currentItem == tab.position) {
                            (childFragmentManager.findFragmentByTag("f$currentItem") as? TabScrollable)?.scrollToTop()
                        }
                    }
                })

                // A "live" tab uses a custom TextView so a live badge drawable can be placed after
                // its name, with on-air state read from AppPrefs.
                if (data.type == "live") {
                    tab.customView = LayoutInflater.from(context).inflate(R.layout.view_tab_live, binding.tabLayout, false)
                    val liveTab = tab.customView as TextView
                    liveTab.text = data.name
                    loadLiveBadge(liveTab, data.badgeImg, AppPrefs.isLiveOnAir(requireContext()))
                }
                // Every tab gets a badge object. Tabs that are not flagged, and live tabs, get
                // background color 0, which is transparent.
                if (data.isBadge && data.type != "live") {
                    tab.orCreateBadge.backgroundColor = Color.parseColor("#ff0000")
                } else {
                    tab.orCreateBadge.backgroundColor = 0
                }
            }.attach()

            // Removing before adding keeps a single registration if this block runs again on the
            // same TabLayout.
            tabLayout.removeOnTabSelectedListener(tabSelectListener)
            tabLayout.addOnTabSelectedListener(tabSelectListener)
            backPressedCallback.isEnabled = true

            mainViewModel.bottomTabs.observe(
                viewLifecycleOwner,
                object : Observer<List<BottomTab>> {
                    override fun onChanged(value: List<BottomTab>) {
                        // The bar is rebuilt from scratch on every emission. Child order then
                        // matches the bottomTabs list, which updateCountBadge, updateDotBadge and
                        // updateBottomBadges rely on when they use the same index.
                        bottomBar.removeAllViews()
                        for (tab in value) {
                            val tabBinding = BottomTabBinding.inflate(
                                layoutInflater,
                                null,
                                false
                            ).apply {
                                this.tab = tab
                                this.fragment = this@MainTabFragment
                            }
                            // A width of 0 with weight 1 and a height of -1 (MATCH_PARENT) makes
                            // every bottom tab share the bar width equally, for example 4 tabs
                            // each get a quarter.
                            val layoutParams = LinearLayout.LayoutParams(0, -1)
                            layoutParams.weight = 1.toFloat()
                            bottomBar.addView(tabBinding.root, layoutParams)
                        }
                    }
                }
            )
        }
        // A pending deep link is continued once either banner has reported a shown state, so it
        // does not open under a banner that has not yet resolved.
        if (
            mainViewModel.homeMainBannerShown.value != null ||
            mainViewModel.otherBannerShown.value != null
        ) {
            openDeepLinkIntent() // 딥링크 실행
        }
    }

    fun onBannerAction(type: String?, value: String?) {
        if (TextUtils.isEmpty(type)) {
            return
        }
        // A type that matches a home tab switches the pager. The first matching tab wins.
        val homeTab = homeTabs.firstOrNull { it.type == type }
        if (homeTab != null) {
            val index = homeTabs.indexOf(homeTab)
            if (index > -1) {
                binding.pager.setCurrentItem(index, false)
                // When the target is the first tab and the pager is already there, setCurrentItem
                // changes nothing, so the home page is scrolled to top instead.
                if (index == 0 && binding.pager.currentItem == 0) {
                    homeFragment.scrollToTop()
                }
            }
        } else {
            // Types with no tab route to a destination. Cases that need sign-in go through
            // DataBinding with resultLauncher, so their outcome returns to the launcher callback
            // above. An unlisted type does nothing.
            when (type) {
                "special" -> findNavController().navigate(
                    R.id.action_global_specialDetailFragment,
                    Bundle().apply { putString("specialIdx", value ?: "") }
                )
                "myinquiry" -> DataBinding.launchAuthWithNext(
                    this,
                    R.id.action_global_inquiry_list_fragment,
                    launcher = resultLauncher
                )
                "coupon" -> DataBinding.goCoupon(this, resultLauncher)
                "mylike" -> DataBinding.launchAuthWithNext(
                    this,
                    R.id.action_global_myFavoriteFragment,
                    launcher = resultLauncher
                )
                "mypage" -> DataBinding.launchAuthMyPage(this, resultLauncher)
                "notice" -> findNavController().navigate(R.id.action_global_noticeFragment, null)
                "keyword" -> findNavController().navigate(
                    R.id.action_searchFragment,
                    bundleOf("keyword" to (value ?: ""))
                )
                "promotion" -> findNavController().navigate(
                    PromotionNavDirectionsFactory.createPromotionAction(null, value ?: "")
                )
                "product" -> findNavController().navigate(
                    R.id.action_global_productDetailFragment,
                    Bundle().apply { putString("productIdx", value ?: "") }
                )
                "cart" -> findNavController().navigate(R.id.action_cartFragment, null)
                "mycm" -> DataBinding.launchAuthWithNext(
                    this,
                    R.id.action_reviewListFragment,
                    launcher = resultLauncher
                )
                "category" -> {
                    // An empty value opens the category list, and a non-empty one opens that
                    // category's detail.
                    if (!TextUtils.isEmpty(value)) {
                        // a code with "_" is passed as a Category, otherwise as the plain code
                        val bundle = if (value != null && value.contains("_")) {
                            bundleOf("categoryCode" to Category(value))
                        } else {
                            bundleOf("categoryCode" to (value ?: ""))
                        }
                        findNavController().navigate(R.id.action_standardCategoryDetail, bundle)
                    } else {
                        findNavController().navigate(R.id.action_standardCategoryFragment, null)
                    }
                }
                "myrecent" -> DataBinding.launchAuthWithNext(
                    this,
                    R.id.action_gloabl_recentProductFragment,
                    launcher = resultLauncher
                )
                "myreward" -> DataBinding.launchAuthWithNext(
                    this,
                    R.id.action_global_myPointListFragment,
                    launcher = resultLauncher
                )
                "order" -> DataBinding.launchAuthWithNext(
                    this,
                    R.id.action_global_orderDeliveryListFragment,
                    launcher = resultLauncher
                )
                "mylivearm" -> DataBinding.launchAuthWithNext(
                    this,
                    R.id.action_global_myLiveFragment,
                    launcher = resultLauncher
                )
                "timesale_p" -> findNavController().navigate(R.id.action_global_timesaleFragment, null)
                "myrestock" -> findNavController().navigate(R.id.action_global_restockListFragment, null)
            }
        }
    }

    /**
     * Makes the floating button track the page now showing by hooking its RecyclerView.
     */
    fun attachScrollListener() {
        // Waits for the next pre-draw so that the current page's fragment view exists after the
        // pager lays out.
        binding.pager.doOnPreDraw {
            val currentItem = binding.pager.currentItem
            binding.floatingButton.visibility = View.GONE
            val pageView = childFragmentManager.findFragmentByTag("f$currentItem")?.view as? ViewGroup
            if (pageView != null) {
                val recyclerView = pageView.findViewByClass(RecyclerView::class.java)
                // Removing before adding means repeated resumes never add this listener twice.
                recyclerView?.removeOnScrollListener(scrollListener)
                recyclerView?.addOnScrollListener(scrollListener)
                val offset = recyclerView?.computeVerticalScrollOffset() ?: 0
                // Uses the same 100 px threshold as FabScrollListener. For example, an offset of
                // 250 shows the button and 40 hides it. If no RecyclerView is found, the offset is
                // 0 and the button stays hidden.
                binding.floatingButton.visibility = if (offset > 100) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Hands the activity's pending deep-link data to its init flow under "keyisDeepLink".
     */
    fun openDeepLinkIntent() {
        // requireActivity throws when the fragment is not attached, so a late call just returns.
        // The casts also require the host to be MainActivity.
        if (!isAdded) {
            return
        }
        val extras = (requireActivity() as MainActivity).deepLinkPending
        (requireActivity() as MainActivity).initFlow.proceed(
            bundleOf(
                "keyisDeepLink" to extras
            )
        )
    }

    fun isFirstTabSelected(): Boolean = binding.tabLayout.selectedTabPosition == 0

    /**
     * Finds the bottom tab by type, then the child at the same index in bottomBar. An unknown
     * type, or no tab list yet, gives -1 and changes nothing.
     */
    fun updateCountBadge(type: String, count: Int) {
        val tabIndex = mainViewModel.bottomTabs.value
            ?.indexOfFirst { it.type == type } ?: -1
        if (tabIndex > -1) {
            (binding.bottomBar.getChildAt(tabIndex) as? ViewGroup)?.apply {
                val badge = findViewById<TextView>(R.id.tvCartBadge)!!
                if (count > 0) {
                    // Counts above 99 show as "99+". For example, 150 gives "99+", 7 gives "7",
                    // and 0 or less hides the badge. The !! requires every such child to contain
                    // tvCartBadge.
                    badge.text = if (count > 99) "99+" else count.toString()
                    badge.visibility = View.VISIBLE
                } else {
                    badge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows or hides the dot badge on the bottom tab of this type, found by index like
     * updateCountBadge.
     */
    fun updateDotBadge(type: String, isVisible: Boolean) {
        val tabIndex = mainViewModel.bottomTabs.value
            ?.indexOfFirst { it.type == type } ?: -1
        if (tabIndex > -1) {
            (binding.bottomBar.getChildAt(tabIndex) as? ViewGroup)?.apply {
                // The my-page tab uses the vBadge view, and every other type uses ivBadge, which
                // must be present.
                if (type == "mypage") {
                    findViewById<View>(R.id.vBadge)!!.visibility = if (isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    findViewById<ImageView>(R.id.ivBadge)!!.visibility = if (isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sets or clears the end drawable of a live tab. A remote image is used when a URL is given,
     * otherwise the bundled badge_on. Nothing is shown when the tab is not on air.
     */
    @SuppressLint("CheckResult")
    fun loadLiveBadge(tvTab: TextView, badgeImg: String?, isOnair: Boolean) {
        if (isOnair) {
            if (!badgeImg.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .asDrawable()
                    .load(badgeImg)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // setCompoundDrawables draws nothing unless bounds are set, so the
                            // loaded image is sized to 22 by 24 dp first.
                            resource.setBounds(
                                0,
                                0,
                                Util.dpToPx(requireContext(), 22),
                                Util.dpToPx(requireContext(), 24)
                            )
                            tvTab.setCompoundDrawables(null, null, resource, null)
                        }

                        // Called when Glide clears the request, so the tab does not keep a
                        // drawable Glide may reuse. The value given here, possibly null, replaces
                        // it.
                        override fun onLoadCleared(resource: Drawable?) {
                            resource?.setBounds(
                                0,
                                0,
                                Util.dpToPx(requireContext(), 22),
                                Util.dpToPx(requireContext(), 24)
                            )
                            tvTab.setCompoundDrawables(null, null, resource, null)
                        }
                    })
            } else {
                // Without a URL the bundled badge_on is used at its intrinsic size.
                val res = ContextCompat.getDrawable(tvTab.context, R.drawable.badge_on)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                tvTab.setCompoundDrawables(null, null, res, null)
            }
        } else {
            tvTab.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Jumps to the first page without animation and scrolls the home page to top.
     */
    private class ScrollTopClickListener(private val fragment: MainTabFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.binding.pager.setCurrentItem(0, false)
            fragment.homeFragment.scrollToTop()
        }
    }

    /**
     * Scrolls the current page to its first item and brings back the collapsed header and the
     * bottom bar.
     */
    private class FabClickListener(private val fragment: MainTabFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val binding = fragment.binding
            val pageView = fragment.childFragmentManager
                .findFragmentByTag("f" + binding.pager.currentItem)?.view as? ViewGroup
            if (pageView != null) {
                val recyclerView = pageView.findViewByClass(RecyclerView::class.java)
                // Layout is suppressed while the scroll position, app bar and bottom bar are
                // reset, then allowed again at the end.
                recyclerView?.suppressLayout(true)
                val layoutManager = recyclerView?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPosition(0)
                } else if (layoutManager is GridLayoutManager) {
                    layoutManager.scrollToPosition(0)
                }
                // The app bar is expanded and its own scroll reset, and the bottom bar slides back
                // up if it uses the hide-on-scroll behavior.
                binding.appBarLayout.setExpanded(true, true)
                binding.appBarLayout.scrollTo(0, 0)
                val behavior = (binding.bottomBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
                if (behavior is HideBottomViewOnScrollBehavior) {
                    behavior.slideUp(binding.bottomBar)
                }
                recyclerView?.suppressLayout(false)
            }
        }
    }

    /**
     * Keeps the floating button visible only while the list is scrolled more than 100 px from its
     * top, re-checked on every scroll event.
     */
    private class FabScrollListener(private val fragment: MainTabFragment) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            fragment.binding.floatingButton.visibility =
                if (recyclerView.computeVerticalScrollOffset() > 100) View.VISIBLE else View.GONE
        }
    }

    /**
     * These observer bases expose the enclosing fragment, so the runnables handed the observer as
     * "this" can reach it.
     */
    abstract inner class HomeTabObserver : Observer<List<HomeTab>> {
        val fragment get() = this@MainTabFragment
    }

    abstract inner class BadgeCountObserver : Observer<BadgeCount> {
        val fragment get() = this@MainTabFragment
    }

    abstract inner class OnAirObserver : Observer<Boolean?> {
        val fragment get() = this@MainTabFragment
    }

    /**
     * Builds one page per entry in homeTabs, so its count and contents follow that list.
     */
    inner class HomeTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = homeTabs.size

        /**
         * Each page gets its HomeTab under "tab". "home" and "shiptoday" reuse the shared
         * instances and do not create new ones.
         */
        override fun createFragment(position: Int): Fragment {
            val data = homeTabs[position]
            // Any unlisted type, including "exhibit_cate" and "promotion", falls back to
            // HomeExhibitionFragment. Both "gift" and "gift_list" give HomeGiftFragment.
            return when (data.type) {
                "timesale" -> HomeTimesaleFragment()
                "freeship" -> HomeFreeFragment()
                "webextend" -> HomeWebFragment()
                "best" -> HomeBestFragment()
                "gift" -> HomeGiftFragment()
                "home" -> homeFragment
                "live" -> LiveFragment()
                "gift_list" -> HomeGiftFragment()
                "promotion_list" -> HomePromotionFragment()
                "event_list" -> HomeSpecialFragment()
                "shiptoday" -> todayFragment
                "new_gods" -> HomeNewFragment()
                else -> HomeExhibitionFragment()
            }.apply {
                // Arguments are set on the returned fragment, which for the shared instances
                // replaces what they had before.
                arguments = bundleOf(
                    "tab" to data,
                )
            }
        }
    }

    companion object {
        /**
         * Shows at most one bottom-bar tooltip per call, and at most once per day for each key.
         * The review tab comes first, then the cart.
         */
        fun updateBottomBadges(
            fragment: MainTabFragment,
            count: BadgeCount
        ) {
            val tip: ToolTip? = (
                AppPrefs.getTooltipMessage(fragment.requireContext())
                )
            val tabIndex = fragment.mainViewModel.bottomTabs.value
                ?.indexOfFirst { it.type == "mycm" } ?: -1
            // The review tooltip needs a positive godsRvewCnt, no showing today and a "mycm" tab.
            // For example, a count of 3 with a cart flag also set still shows only the review
            // tooltip.
            if ((count.godsRvewCnt ?: 0) > 0 &&
                !AppPrefs.isTooltipShownToday(fragment.requireContext(), "mycm") &&
                tabIndex > -1
            ) {
                val tabMyCm = fragment.binding.bottomBar.getChildAt(tabIndex) as? ViewGroup
                if (tabMyCm != null) {
                    DialogUtil.showTooltipOnPreDraw(
                        tabMyCm.getChildAt(0),
                        tip?.rvewWrteBtmbSpbbCntn ?: ""
                    )
                    AppPrefs.markTooltipShown(
                        fragment.requireContext(),
                        "mycm"
                    )
                }
            } else if (count.osimIs == true && !AppPrefs.isTooltipShownToday(
                        fragment.requireContext(),
                        "cart"
                    )
            ) {
                // Reached when any review condition fails, including a missing "mycm" tab. The
                // cart tooltip then shows if osimIs is true and a "cart" tab exists, and is marked
                // as shown for today.
                val newTabIndex = fragment.mainViewModel.bottomTabs.value
                    ?.indexOfFirst { it.type == "cart" } ?: -1
                if (newTabIndex > -1) {
                    val tabCart = fragment.binding.bottomBar.getChildAt(newTabIndex) as? ViewGroup
                    if (tabCart != null) {
                        DialogUtil.showTooltipOnPreDraw(
                            tabCart.getChildAt(0),
                            tip?.osimHmmnCartBtmbCntn ?: ""
                        )
                        AppPrefs.markTooltipShown(fragment.requireContext(), "cart")
                    }
                }
            }
        }
    }
}
