/*
 * Turns incoming URIs and intent extras into navigation, dialogs or login prompts, and starts the
 * app's init flow once when home is first reached without a link. onCreate sets the uid and
 * MainViewModel and registers a destination listener. When home is reached, that listener either
 * passes the launch URI to parseDeepLink or starts InitFlowManager. parseDeepLink may route
 * through AuthActivity via authLauncher, parking the URI in pendingUri so it runs again after a
 * successful login; that callback may also start the init flow. Banners from the init flow,
 * onNewIntent and dialogs all reach the view model through showBanner.
 */
package com.talverex.simsale.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.talverex.simsale.InitFlowManager
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.MarketingPushBenefitResponse
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.fragment.home.MainTabFragment
import com.talverex.simsale.ui.view.dialog.PointDialog
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog
import com.talverex.simsale.util.Util
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.prefs.AppPrefs
import app.viewmodel.MainViewModel
import app.support.viewmodel.CsMainViewModel
import app.dialog.DialogUtil
import app.ui.callback.MainTabFragmentFactory
import shop.app.core.ui.fragment.home.NavHomeDirections
import app.ui.callback.PromotionNavDirectionsFactory
import app.live.detail.LiveDetailDirections
import app.ui.activity.observer.ReviewCheckObserver
import unnamed.FinishAffinityAction

/**
 * 메인
 */
class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * Marks a missing index: isValidIndex rejects a query value equal to its string form "-1",
         * so a link with idx=-1 falls through to the next rule in parseDeepLink.
         */
        const val DEFAULT_CODE = -1
    }

    /**
     * Assigned in onCreate, or earlier by initFlow's lazy initializer if that is read first; the
     * isInitialized check there keeps the second path from replacing an existing value.
     */
    private lateinit var homeViewModel: MainViewModel

    /**
     * Lazy so the lookup runs only after onCreate's setContentView has inflated the nav host;
     * findNavController throws if the view is not there yet.
     */
    val navController by lazy {
        findNavController(R.id.nav_host_intro_fragment)
    }

    /**
     * Set by the first back press on the first home tab and cleared 2000 ms later; a second press
     * while it is true finishes the task.
     */
    private var backPressedOnce = false
    /**
     * Only mirrors initFlow.dialog so onDestroy and onNewIntent can dismiss it.
     */
    private var bannerDialog: PopupBannerDialog? = null
    /**
     * The exit banner offered from onBackPressed.
     */
    private var endBannerDialog: PopupBannerDialog? = null // "end" 팝업을 위한 Dialog

    private val authRepository by lazy { AuthAPIRepository(this) }
    private val repository by lazy { CommonAPIRepository(this) }
    private val loginViewModel: LoginViewModel by viewModels { LoginViewModel(authRepository) }

    private var timerDisposable: Disposable? = null
    /**
     * Set true when a launch URI is handled on reaching home; while true, neither the destination
     * listener nor authLauncher's callback starts the init flow.
     */
    var deepLinkPending = false
    /**
     * URI whose handling was interrupted by a login prompt; authLauncher parses it again only when
     * the login returns RESULT_OK.
     */
    private var pendingUri : Uri? = null
    /**
     * Ensures initFlow.start runs at most once per activity instance, whichever of the destination
     * listener or authLauncher gets there first.
     */
    private var firstLaunch = true

    /**
     * One Toast instance is reused so the exiting back press can cancel the same toast it showed.
     */
    private val backButtonToast by lazy { Toast.makeText(this, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT) }
    val sideViewModel: CsMainViewModel by viewModels { CsMainViewModel(repository) }
    /**
     * Built on first use. Its callback reads a BannerContent parcelable under "popupBanner" from
     * the bundle it receives and forwards it to showBanner, which drops null.
     */
    val initFlow: InitFlowManager by lazy {
        if (!::homeViewModel.isInitialized) {
            homeViewModel = ViewModelProvider(this@MainActivity, MainViewModel(repository)).get(MainViewModel::class.java)
        }

        InitFlowManager(this, homeViewModel) { bundle ->
            val bannerContent = bundle?.getParcelable<BannerContent>("popupBanner")
            showBanner(bannerContent)
        }
    }

    /**
     * Handles the AuthActivity login prompt started from parseDeepLink. On RESULT_OK the stored
     * pendingUri is parsed again with the login now in place; every result code then falls through
     * to the init-flow check below.
     */
    val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            pendingUri?.let { uri -> parseDeepLink(uri) }
        }
        // 딥링크가 없으면 초기화 시작
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_intro_fragment) as NavHostFragment?
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)

        if (firstLaunch && currentFragment is MainTabFragment && currentFragment.isFirstTabSelected() && !deepLinkPending) {
            firstLaunch = false
            initFlow.start(bundleOf("keyisDeepLink" to deepLinkPending))
        }
    }

    /**
     * Applies rules in a fixed order: benefit links needing login, benefit handling, login-only
     * screens, named view/atype screens, then index parameters (live_idx, idx, special_idx,
     * promotion_idx, review_idx with order_no, po_type), path segments, and finally the graph's
     * own deep links. Most branches return after one action, so the first match wins; for example
     * ?atype=cart&idx=5 opens the cart and ignores idx.
     */
    private fun parseDeepLink(uri: Uri) {
        // Every URI passed in is reported before any branching, including one that is about to be
        // deferred for login.
        homeViewModel.trackDeeplink(uri)

        val benefit = uri.getQueryParameter("benefit")

        // A benefit link from a signed-out user goes to login first; pendingUri keeps the whole
        // URI so authLauncher can run it again from the top.
        if (!TextUtils.isEmpty(benefit) && !AppPrefs.isMemberLoggedIn(this)) {
            val intent = Intent(this, AuthActivity::class.java)
            this.pendingUri = uri
            intent.putExtras(AuthActivity.getSimpleLoginIntent())
            authLauncher.launch(intent)
            return
        }

        if (!TextUtils.isEmpty(benefit)) {
            // Only benefit=reserve with a non-empty pushId fetches the benefit, and it does not
            // return, so the navigation rules below still run for the same URI.
            if (AppPrefs.isMemberLoggedIn(this) && benefit == "reserve") {
                val pushId = uri.getQueryParameter("pushId")
                if (!TextUtils.isEmpty(pushId)) {
                    // The observer is bound to this activity's lifecycle. A 200 result with issue
                    // kind "04" shows PointDialog; any other kind shows the top and bottom guide
                    // texts joined by a newline. A non-200 or null response shows the server
                    // message, or the network-error string when that message is empty or the
                    // response is null.
                    homeViewModel.fetchMarketingPushBenefit(pushId ?: "").observe(this, Observer { response ->
                        if(response?.resultCode == 200 ){
                            when (if (response.isueKindCd == null) "" else response.isueKindCd) {
                                "04" -> lifecycleScope.launch {
                                    showPointDialog(response)
                                }
                                else -> {
                                    DialogUtil.showUpdateDialog(this, response.topGideWrdsCntn + "\n" + response.bttmGideWrdsCntn, Gravity.CENTER)

                                }
                            }
                        }else{
                            val msg = if (TextUtils.isEmpty(response?.resultMsg)) this.getString(R.string.msg_network_error) else response?.resultMsg
                            DialogUtil.showUpdateDialog( this, msg)
                        }
                    })
                }
            }
        }

        // Same value as benefit above; the coupon rule uses it to choose between the coupon screen
        // with a pushId argument and the plain coupon action.
        val benefitParam = uri.getQueryParameter("benefit")

        // view takes precedence; atype is read only when view is absent or empty.
        var atype = uri.getQueryParameter("view")
        if (TextUtils.isEmpty(atype)) {
            atype = uri.getQueryParameter("atype")
        }

        // 로그인이 필요한 화면
        if (atype != null) when (atype) {
            "myinquiry", "coupon", "mylike", "mypage", "live", "mycm", "myrecent", "myreward", "order" -> {
                // These screens require a stored login with a non-null userType; otherwise the URI
                // is parked and login is requested. For example, atype=order while signed out
                // opens AuthActivity, and the order list is reached only when a RESULT_OK login
                // re-parses the URI.
                val login = AppPrefs.getLogin(this)
                login?.userType?.let {

                }?: kotlin.run {
                    val intent = Intent(this, AuthActivity::class.java)
                    this.pendingUri = uri
                    intent.putExtras(AuthActivity.getSimpleLoginIntent())
                    authLauncher.launch(intent)
                    return
                }
            }
        }

        // Each case below navigates or hands off and then returns; an atype not listed continues
        // to the index parameters.
        if (atype != null) when (atype) {
            "home" -> {
                // Pops back to the existing homeFragment, keeping it, instead of pushing a new
                // home destination.
                navController.popBackStack(R.id.homeFragment, false)
                return
            }
            "cart" -> {
                navController.navigate(R.id.action_global_cartFragment)
                return
            }
            "mypage" -> {
                navController.navigate(R.id.action_global_myFragment)
                return
            }
            "live" -> {
                navController.navigate(NavHomeDirections.actionHomeFragment("live", null))
                return
            }
            "mylike" -> {
                navController.navigate(R.id.action_global_myFavoriteFragment)
                return
            }
            "coupon", "productCoupon" -> {
                val pushId = uri.getQueryParameter("pushId")
                // benefit=coupon passes pushId, possibly null, to the coupon screen; any other
                // benefit uses the factory action with no pushId.
                if (benefitParam == "coupon") {
                    val args = Bundle()
                    args.putString("pushId", pushId)
                    navController.navigate(R.id.action_global_couponFragment, args)
                } else {
                    navController.navigate(MainTabFragmentFactory.actionGlobalCouponFragment())
                }
                return
            }
            "myrecent" -> {
                navController.navigate(R.id.action_gloabl_recentProductFragment)
                return
            }
            "myreward" -> {
                navController.navigate(R.id.action_global_myPointListFragment)
                return
            }
            "order" -> {
                navController.navigate(R.id.action_global_orderDeliveryListFragment)
                return
            }
            "logout" -> {
                // Clears the stored login, then returns to home.
                loginViewModel.loginInfoClear() // 로그인 정보 삭제
                navController.popBackStack(R.id.homeFragment, false)
                return
            }
            "login" -> { // 로그인
                val intent = Intent(this, AuthActivity::class.java)
                // loginLauncher reads this code back; only 1002 can change where the user lands
                // after auth.
                intent.putExtra("afterAuth", 1001) // 로그인 후 동작
                intent.putExtras(AuthActivity.getSimpleLoginIntent())
                loginLauncher.launch(intent)
                return
            }
            "signUp" -> {// 회원 가입
                val intent = Intent(this, AuthActivity::class.java)
                intent.putExtra("afterAuth", 1002) // 회원가입 후 동작
                intent.putExtras(AuthActivity.getSignUpIntent())
                loginLauncher.launch(intent)
                return
            }
            "mylivearm" -> {
                navController.navigate(R.id.action_global_myLiveFragment)
                return
            }
            "notice" -> {
                navController.navigate(R.id.action_global_noticeFragment)
                return
            }
            "keyword" -> {
                val keyword = uri.getQueryParameter("keyword")
                if (!TextUtils.isEmpty(keyword)) {
                    navController.navigate(R.id.action_global_searchFragment, bundleOf("keyword" to (keyword ?: "")))
                }
                return
            }
            "kakaotalk" -> {
                Util.goKakaoTalk(this)
                return
            }
            "kakaofriendhome" -> {
                Util.goKakaoAddFriend(this)
                return
            }
            "myinquiry" -> {
                navController.navigate(R.id.action_global_inquiry_list_fragment)
                return
            }
            "mycm" -> {
                navController.navigate(R.id.action_global_reviewListFragment)
                return
            }
            "best" -> {
                // Does nothing when already on home; elsewhere it opens home with "5" as the
                // second argument.
                if (navController.currentDestination?.id != R.id.homeFragment) {
                    navController.navigate(NavHomeDirections.actionHomeFragment(null, "5"))
                }
                return
            }
            "myrestock"-> {
                navController.navigate(R.id.action_global_restockListFragment)
                return
            }
            "kakaofriendchat" -> {
                Util.goKakaoChat(this)
                return
            }

        }

        // Goes to the live tab first and then pushes the detail, so back from the detail lands on
        // the live tab. The URL is a base plus the index; for example, replay_yn=Y with
        // live_idx=12 gives LIVE_REPLAY_URL + "12", and any other replay_yn uses LIVE_LIVES_URL.
        val liveIdx = uri.getQueryParameter("live_idx")
        val replayYn = uri.getQueryParameter("replay_yn")
        if (!TextUtils.isEmpty(liveIdx) && isValidIndex(liveIdx)) {
            navController.navigate(NavHomeDirections.actionHomeFragment("live", null))
            val liveUrl = if ("Y" == replayYn) Constant.LIVE_REPLAY_URL else Constant.LIVE_LIVES_URL
            navController.navigate(LiveDetailDirections.toLiveDetail(liveUrl + liveIdx))
        } else {
            val productIdx = uri.getQueryParameter("idx")
            if (!TextUtils.isEmpty(productIdx) && isValidIndex(productIdx)) {
                val bundle = Bundle().apply { putString("productIdx", productIdx) }
                navController.navigate(R.id.action_global_productDetailFragment, bundle)
            } else {
                val specialIdx = uri.getQueryParameter("special_idx")
                if (!TextUtils.isEmpty(specialIdx) && isValidIndex(specialIdx)) {
                    val bundle = Bundle().apply { putString("specialIdx", specialIdx) }
                    navController.navigate(R.id.action_global_specialDetailFragment, bundle)
                } else {
                    val promotionIdx = uri.getQueryParameter("promotion_idx")
                    if (!TextUtils.isEmpty(promotionIdx) && isValidIndex(promotionIdx)) {
                        navController.navigate(PromotionNavDirectionsFactory.createPromotionAction(null, promotionIdx))
                    } else {
                        val reviewIdx = uri.getQueryParameter("review_idx")
                        val orderNo = uri.getQueryParameter("order_no")
                        val optionVal = uri.getQueryParameter("option_val")

                        // Needs both review_idx and order_no non-empty; ReviewCheckObserver
                        // receives the check result with the index, order number and the optional
                        // option value.
                        if (!TextUtils.isEmpty(reviewIdx) && !TextUtils.isEmpty(orderNo) && isValidIndex(reviewIdx)) {
                            homeViewModel.checkReview(reviewIdx!!).observe(this, ReviewCheckObserver(this, reviewIdx!!, orderNo!!, optionVal))
                        } else {
                            val poType = uri.getQueryParameter("po_type")

                            // po_type goes into the second home argument, the same slot the "best"
                            // rule fills with "5".
                            if (!TextUtils.isEmpty(poType) && isValidIndex(poType)) {
                                navController.navigate(NavHomeDirections.actionHomeFragment(null, poType))
                            } else {
                                val segments = uri.pathSegments
                                // size > 1 already implies non-empty. The second segment picks the
                                // home type; a path like /x/live yields "live", while "/home" has
                                // only one segment and reaches the checks below.
                                if (segments != null && segments.isNotEmpty() && segments.size > 1) {
                                    val type = segments[1]
                                    navController.navigate(NavHomeDirections.actionHomeFragment(type, null))
                                } else if (uri.path == "/home") {
                                    navController.popBackStack(R.id.homeFragment, false)
                                } else if (uri.path == "/category") {
                                    val categoryCode = uri.getQueryParameter("categoryCode")

                                    if (!TextUtils.isEmpty(categoryCode)) {
                                        // "_"가 포함된 코드는 Category 객체로 전달
                                        if (categoryCode != null && categoryCode.contains("_"))
                                            // Codes containing "_" are wrapped in a Category
                                            // object, and others are passed as a plain string
                                            // under the same key.
                                            navController.navigate(R.id.action_global_standardCategoryDetail, bundleOf("categoryCode" to Category(categoryCode)))
                                        else
                                            navController.navigate(R.id.action_global_standardCategoryDetail, bundleOf("categoryCode" to (categoryCode ?: "")))
                                    } else {
                                        navController.navigate(R.id.action_global_standardCategoryFragment)
                                    }
                                } else {
                                    // navigate(uri) throws for a URI the graph cannot match, so
                                    // unmatched links are ignored here.
                                    if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the dialog for three seconds and then dismisses it; if the coroutine is cancelled
     * during the delay, dismiss is not reached.
     */
    private suspend fun showPointDialog(response: MarketingPushBenefitResponse) {
        val dialog = PointDialog(response)
        dialog.show(supportFragmentManager, "")
        delay(3000)
        dialog.dismiss()
    }

    /**
     * Handles the login and sign-up launches from parseDeepLink. On RESULT_OK, a sign-up
     * (afterAuth 1002) that leaves a guest login navigates to action_myFragment with nextFragment,
     * which may be null. Every other OK result, including login 1001, opens the order list. Other
     * result codes do nothing.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        var nextFragment = activityResult.data?.extras?.get("nextFragment") as Int?

        if (activityResult.resultCode == RESULT_OK) {
            when (if (activityResult.data?.extras?.get("afterAuth") == 1002) {
                when (AppPrefs.getLogin(this)?.userType) {
                    this.getString(R.string.user_guest) -> 1
                    else -> 0
                }
            } else 0) {
                1 -> navController.navigate(R.id.action_myFragment, bundleOf("nextFragment" to nextFragment))
                else -> navController.navigate(R.id.action_global_orderDeliveryListFragment, null)
            }
        }
    }

    /**
     * Only the home destination is handled specially; elsewhere the default back runs. On home, a
     * non-first tab is reset to the first tab. On the first tab, the SignUpBenefit step hides the
     * current popup banner. Otherwise an "end" banner is offered at most once a day, and failing
     * that, a second press within 2000 ms exits the task.
     */
    override fun onBackPressed() {
        // Any progress dialog is closed on every back press, before the destination check.
        DialogUtil.dismissProgressDialog()

        if (navController.currentDestination?.id == R.id.homeFragment) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_intro_fragment) as NavHostFragment?
            val currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)

            if (currentFragment is MainTabFragment) {

                //메인탭 프래그먼트 처리
                if(currentFragment.isFirstTabSelected()) {
                    // "end" 위치의 배너 목록
                    val endBannerContentList = AppPrefs.getBanner(this).content?.firstOrNull { it.position == "end" }?.let {
                        // firstOrNull is only a presence check; the value is the full filtered
                        // list, or null when content is null or has no "end" entry, which the size
                        // check below treats as 0.
                        AppPrefs.getBanner(this).content?.filter { it.position == "end" }
                    }

                    if (initFlow.step == InitFlowManager.JobStep.SignUpBenefit) {
                        val type = homeViewModel.popupBanner.value?.position ?: ""
                        homeViewModel.setBannerVisible(false, type)
                    } else {
                        // The stored value is read as epoch milliseconds; a missing key gives 0,
                        // which is not today, so the end banner stays eligible.
                        val today = DateUtils.isToday(getSharedPreferences("pref", Context.MODE_PRIVATE).getLong("popupBannerEnd", 0))

                        if (!today && (endBannerContentList?.size ?: 0) > 0) {
                            // Both button actions are FinishAffinityAction instances told apart by
                            // 0 and 1; a banner chosen inside the dialog goes through showBanner.
                            endBannerDialog = PopupBannerDialog(
                                    "end",
                                    { newBanner -> showBanner(newBanner) },
                                    FinishAffinityAction(0, this),
                                    FinishAffinityAction(1, this),
                                    )
                            endBannerDialog?.show(supportFragmentManager, "PopupBannerDialog")
                        } else {
                            if (backPressedOnce) {
                                backButtonToast?.cancel()
                                finishAffinity()
                            } else {
                                backPressedOnce = true
                                backButtonToast?.show()
                                GlobalScope.launch {
                                    delay(2000)
                                    backPressedOnce = false
                                }
                            }
                        }
                    }
                } else {//첫번째 탭이 선택되어 있지 않다면
                    // Pressing back on another tab only switches to the first tab; exit handling
                    // needs a further press.
                    currentFragment.binding.tabLayout.selectTab(currentFragment.binding.tabLayout.getTabAt(0), true)
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device's id is made on the first start and kept, so every request of every start carries the same uid.
        if (AppPrefs.getUid(this).isEmpty()) AppPrefs.setUid(this, UUID.randomUUID().toString())
        // Runs after the uid is guaranteed non-empty, so saveAppInfo always receives a generated
        // or stored id.
        AppPrefs.saveAppInfo(AppPrefs.getUid(this), this)
        // Must precede any use of navController, whose lookup needs the inflated nav host.
        setContentView(R.layout.activity_main)

        homeViewModel = ViewModelProvider(this, MainViewModel(repository)).get(MainViewModel::class.java)
        // Launches without a URI still report once, with null.
        if (intent?.data == null) {
            homeViewModel.trackDeeplink(null)
        }

        // Runs on every destination change and mirrors the id into the view model. On home, the
        // launch URI is consumed once: intent.data is nulled before parsing and deepLinkPending is
        // set, so later returns to home neither re-run the link nor start the init flow.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
            homeViewModel.currentDestination.value = destination.id
            if (destination.id == R.id.homeFragment) {
                intent?.data?.let { data ->
                    deepLinkPending = true // 딥링크가 있음을 기록
                    intent?.data = null // 딥링크 데이터 초기화
                    parseDeepLink(data) // 딥링크 처리
                    return@OnDestinationChangedListener // 더 이상 아래 코드를 실행하지 않음
                }

                // 딥링크가 없는 경우에만 초기화 진행
                if (firstLaunch && destination.id == R.id.homeFragment && !deepLinkPending) {
                    firstLaunch = false
                    initFlow.start(bundleOf("keyisDeepLink" to deepLinkPending))
                }
            }
        })

        //180초 타이머
        timerDisposable = Observable.timer(180000, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).subscribe {
            homeViewModel.onAirTrigger.postValue(null)
        }
    }

    override fun onDestroy() {
        // Reading initFlow here builds it if it was never used, so its dialog can be dismissed.
        bannerDialog = initFlow.dialog
        bannerDialog?.dismiss()

        endBannerDialog?.dismiss()

        timerDisposable?.dispose()

        // Unless login is set to be maintained, the stored login is cleared whenever the activity
        // is destroyed, but not when it is made again for a configuration change (rotation).
        if (!isChangingConfigurations && !AppPrefs.isAutoLoginEnabled(this)) {
            loginViewModel.loginInfoClear() // 로그인 정보 삭제
        }

        // Removed on every destroy, including configuration changes.
        this.getSharedPreferences("pref", Context.MODE_PRIVATE).edit {
            remove("onair_collased_sno")
        }
        super.onDestroy()
    }

    /**
     * Checks three things in order. A nonzero nextFragment extra navigates and ends handling.
     * Otherwise, a data URI closes open banners and is parsed. A keyBannerContent extra then pops
     * to home and shows that banner. The URI and banner steps can both run for the same intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A missing extra reads as 0, and 0 is treated as absent, so only a real destination id
        // passes.
        val direction = (intent?.getIntExtra("nextFragment", 0)?.let { if(it == 0) null else it })?.let { it }
        direction?.let {
            when(it) {
                // Both handled ids first refresh home, and the coupon id then pushes the coupon
                // screen on top; any other id only has its extra removed.
                R.id.action_homeFragment -> {
                    (NavHomeDirections.actionHomeFragment("refresh", null))
                        .let { action -> navController.navigate(action) }
                }
                R.id.action_global_couponFragment -> {
                    (NavHomeDirections.actionHomeFragment("refresh", null))
                        .let { action -> navController.navigate(action) }
                    (MainTabFragmentFactory.actionGlobalCouponFragment()).let { action -> navController.navigate(action) }
                }
            }
            intent?.removeExtra("nextFragment")
            return
        }

        intent?.data?.let { data ->
            bannerDialog = initFlow.dialog
            bannerDialog?.dismiss()

            endBannerDialog?.dismiss()

            parseDeepLink(data)
            getIntent().data = null // 딥링크 데이터 초기화
        }

        // After showing, the extra is removed so the same banner is not shown again from this
        // intent.
        val bannerContent = intent?.getParcelableExtra<BannerContent>("keyBannerContent")

        bannerContent?.let { x ->
            navController.popBackStack(R.id.homeFragment, false)
            showBanner(x)
            intent?.removeExtra("keyBannerContent")
        }
    }

    /**
     * Null is dropped. postValue lets this be called from any thread, and if several posts arrive
     * before dispatch, observers see only the last.
     */
    fun showBanner(bannerContent: BannerContent?) {
        bannerContent ?: return
        homeViewModel.bannerTrigger.postValue(bannerContent)
    }

    override fun onPause() {
        super.onPause()
        // Closes any progress dialog whenever the activity leaves the foreground.
        DialogUtil.dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // Setting the value on every resume, including the first, prompts observers to reload;
        // value= is allowed here because onResume runs on the main thread.
        homeViewModel.reloadTrigger.value = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // `or` does not short-circuit, so super.onSupportNavigateUp runs even when navigateUp
        // succeeds.
        return navController.navigateUp() or super.onSupportNavigateUp()
    }

    /**
     * Null counts as valid, so callers check emptiness first. "-1" is invalid, while "0" or any
     * non-numeric text is valid.
     */
    private fun isValidIndex(index: String?) = index != DEFAULT_CODE.toString()
}
