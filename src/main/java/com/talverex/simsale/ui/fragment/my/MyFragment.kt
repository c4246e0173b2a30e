/*
 * My page, which loads member or guest data once in onCreate and turns every tap into navigation
 * through onMenu. MyPageViewModel carries the user info, recent products, navigation events and
 * the mapped tap values. Review and cs view models feed their own observers. Log-in and my-info
 * screens return through authLauncher, which either reloads the user data or opens the screen they
 * name. Three repositories are tied to the lifecycle between onCreate and onDestroy.
 */
package com.talverex.simsale.ui.fragment.my

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.account.viewmodel.AuthViewModel
import app.databinding.MyPageBinding2
import app.order.callback.CsInfoObserver
import app.order.callback.MyCsObserver
import app.order.callback.MyInfoObserver
import app.order.callback.MyItemClickObserver
import app.order.callback.MyRecentProductObserver
import app.order.callback.ReviewCheckObserver
import app.startup.AppNavActions
import app.support.viewmodel.CsMainViewModel
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.MyInfoRepository
import com.talverex.simsale.repository.RecentProductRepository
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.my.MyPageAdapter

/**
 * My page (mmbr_mypage.php): the member's info and order states, reviews to write, recently
 * viewed, cart and restock products and the menus; a guest sees only the recently viewed products
 * and the menus.
 */
class MyFragment : BaseBindingFragment<MyPageBinding2>(R.layout.fragment_my) {

    /**
     * Lazy, and added as lifecycle observers in onCreate. The recent product and review
     * repositories are built inline and are not added.
     */
    private val authRepository by lazy { AuthAPIRepository(requireActivity()) }
    private val commonRepository by lazy { CommonAPIRepository(requireActivity()) }
    private val myInfoRepository by lazy { MyInfoRepository(requireActivity()) }

    private val viewModel by viewModels<MyPageViewModel> {
        MyPageViewModel(authRepository, commonRepository, RecentProductRepository(requireActivity()), myInfoRepository)
    }

    /**
     * Handed only to MyPageAdapter.
     */
    private val bannerViewModel by viewModels<AuthViewModel> { AuthViewModel(authRepository) }

    private val csViewModel by viewModels<CsMainViewModel> { CsMainViewModel(commonRepository) }

    /**
     * The builder is wrapped by viewModelFactory instead of being passed directly as the factory.
     */
    val reviewViewModel by viewModels<ReviewListViewModel> {
        viewModelFactory { ReviewListViewModel(ReviewRepository(requireActivity())) }
    }

    /**
     * Built on first use; reading isGuest in onCreate builds it there.
     */
    val myPageAdapter by lazy { MyPageAdapter(this, viewModel, bannerViewModel) }

    /**
     * Log-in and my-info screens run in AuthActivity; coming back from them the page is read again,
     * or, when they name a "next" screen (log out, withdraw: home with "isLogOut"), it is opened.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // With no data, next is 0. Example: logging out returns isLogOut true, so the login info
        // is cleared even when the result is not OK.
        val next = it.data?.getIntExtra("next", 0) ?: 0
        if (it.data?.getBooleanExtra("isLogOut", false) == true) viewModel.loginInfoClear()
        // RESULT_OK with next 0 reloads the user data; RESULT_OK with a destination id navigates
        // there. Any other result changes nothing more.
        if (it.resultCode == Activity.RESULT_OK) if (next != 0) findNavController().navigate(next) else viewModel.loadUserData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(authRepository)
        lifecycle.addObserver(commonRepository)
        lifecycle.addObserver(myInfoRepository)

        // The owner is the fragment, so these observers last until onDestroy and are not tied to
        // the view.
        viewModel.userInfo.observe(this, MyInfoObserver(this))
        viewModel.recentProducts.observe(this, MyRecentProductObserver(this))
        viewModel.navigationEvent.observe(this, MyItemClickObserver(this))
        // Every mapped tap value goes into onMenu.
        viewModel.mappedTrigger.observe(this, Observer { onMenu(it) })
        reviewViewModel.checkReview.observe(this, ReviewCheckObserver(this))
        csViewModel.csView.observe(this, MyCsObserver(this))

        // Picks the loader once, at creation. Coming back reloads only through authLauncher.
        if (myPageAdapter.isGuest) viewModel.loadNonMemberUserDate() else viewModel.loadUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.list.adapter = myPageAdapter
        // Links the list's scrolling to the header view's divider.
        bindScrollDivider(binding.list, binding.headerView)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(authRepository)
        lifecycle.removeObserver(commonRepository)
        lifecycle.removeObserver(myInfoRepository)
        super.onDestroy()
    }

    /**
     * A null idx is passed on as is.
     */
    fun goProductDetail(idx: String?) {
        findNavController().navigate(AppNavActions.ActionGlobalProductDetailFragment(productIdx = idx))
    }

    /**
     * Taps on the page: view ids of the info and order blocks, the titles of the product lists
     * ("show all") and the string ids of the menu rows.
     */
    private fun onMenu(value: Any?) {
        // Int values match either view ids or string resource ids. String values match titles read
        // with getString on each call, so they follow the current locale. A value that matches
        // nothing does nothing.
        when (value) {
            // Both launches return through authLauncher, so their results reload the page or
            // navigate.
            R.id.clMyInfo -> DataBinding.launchAuthWithExtras(this, null, authLauncher)
            R.id.clContainer, R.id.tvNonMemberInfo -> DataBinding.launchAuthForResult(this, R.id.action_myFragment, authLauncher)
            R.id.tvKrw -> findNavController().navigate(R.id.action_global_myPointListFragment)
            R.id.tvOrderDelivery, R.id.tvShowRecentAll -> findNavController().navigate(R.id.action_orderDeliveryListFragment)
            R.id.tvMyCoupon -> DataBinding.goCoupon(this, authLauncher)
            R.id.tvCart -> findNavController().navigate(R.id.action_global_cartFragment)
            R.id.tvReview -> findNavController().navigate(R.id.action_reviewListFragment)
            R.string.title_my_pick_product -> findNavController().navigate(R.id.action_global_myFavoriteFragment)
            R.string.title_my_live_list -> findNavController().navigate(R.id.action_global_myLiveFragment)
            R.string.product_inquiry -> findNavController().navigate(R.id.action_global_inquiry_list_fragment)
            R.string.title_notice -> findNavController().navigate(R.id.action_notice_fragment)
            R.string.title_customer_center -> findNavController().navigate(R.id.action_customerCenter)
            R.string.title_kakao_add_ch -> DataBinding.openKakaoChannel(this)
            // Each tap observes the LiveData that getCsInfo returns, with this fragment as owner.
            R.string.title_kakao_question -> csViewModel.getCsInfo().observe(this, CsInfoObserver(this))
            // Only sets loadTrigger; what follows arrives through csView, which MyCsObserver
            // watches.
            R.string.title_call_question -> csViewModel.loadTrigger.value = true
            R.string.title_setting -> findNavController().navigate(R.id.action_setting)
            getString(R.string.title_recent_product) -> findNavController().navigate(R.id.action_gloabl_recentProductFragment)
            getString(R.string.title_cart_product) -> findNavController().navigate(R.id.action_global_cartFragment)
            getString(R.string.title_restock_product) -> findNavController().navigate(R.id.action_global_restockListFragment)
            getString(R.string.write_able_review) -> findNavController().navigate(R.id.action_reviewListFragment)
        }
    }
}
