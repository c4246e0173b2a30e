/*
 * Shows one product's detail page: a collapsing app bar over a pager of videos, live streams and
 * images, three tabbed child pages, an option bottom sheet, and cart, buy, gift, like and restock
 * actions. loadProduct, run on every resume, puts the product or its id from the arguments into
 * ProductViewModel. Each productDetailLive emission then fills the media pager, tab counts, option
 * titles and time-sale timers, and asks the coupon socket for coupons. One player owned by
 * playerLifecycleObserver is shared: ImageAdapter and the full-screen popup move it between
 * PlayerViews and keep the current one in playerView. optionsSelected and the bottom sheet state
 * follow each other in both directions. binding, adapter and bottomSheetBehavior are set in
 * onViewCreated, so the listeners, handleBack and onDestroy need the view to have been created
 * first.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import android.widget.ToggleButton
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talverex.simsale.data.livemodel.commerce.likeProduct
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import app.prefs.AppPrefs
import app.viewmodel.MainViewModel
import app.data.viewmodel.ProductViewModel
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.Vod
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.data.model.socket.Command
import com.talverex.simsale.data.model.socket.PoData
import com.talverex.simsale.data.remote.socket.CommandWrapper
import app.databinding.ProductDetailBinding5
import app.databinding.ProductDetailBinding7
import app.databinding.VideoPlayerBinding2
import app.live.detail.CartAnimationRunnable
import app.live.detail.LiveStatusObserver
import app.live.detail.ProductDetailClickListener
import app.live.detail.ProductTabConfigurator
import unnamed.ProductDetailMuteClickListener
import app.databinding.PopupBinding
import app.databinding.ShippingInfoBindingImpl
import app.dialog.DialogUtil
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.CouponRepository
import com.talverex.simsale.ui.activity.AuthActivity
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter
import app.ui.holder.BindingViewHolder
import app.ui.base.ReloadListener
import com.talverex.simsale.ui.view.PlayerLifecycleObserver
import com.talverex.simsale.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import app.utils.clearStatusBar
import app.utils.setStatusBarBlack
import app.utils.setStatusBarHidden
import app.utils.setStatusBarMainColor
import app.utils.setTextBold

class ProductDetailFragment : Fragment(R.layout.fragment_product_detail) {
    /**
     * Assigned in onViewCreated and not cleared when the view is destroyed, so onDestroy
     * unregisters through the last view's binding.
     */
    lateinit var binding: ProductDetailBinding5
    /**
     * Rebuilt in every onViewCreated; the productLiveData observer added in onCreate calls
     * notifyDataSetChanged on whichever instance is current.
     */
    lateinit var adapter: ProductDetailPagerAdapter
    /**
     * Set from inOptions.clMenu in onViewCreated; handleBack reads its state to decide whether a
     * back press only collapses the sheet.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Mute toggle inside the full-screen popup player; hidePlayerOverlay and handleBack set it
     * from isMuted so the popup matches the inline videos.
     */
    lateinit var tbMute: ToggleButton
    /**
     * Set true by handleBack when it leaves the landscape popup and false by hidePlayerOverlay;
     * while true, onBindViewHolder never starts autoplay and always ends in pause.
     */
    var isFullScreen = false
    /**
     * Last pager position handled by tabPageListener; an equal position returns early, so a
     * selection echoed back by the tab listener does not collapse the app bar or reload the web
     * view twice.
     */
    var currentTab = 0
    /**
     * Duration label of the most recently created VOD holder; each new VOD holder overwrites it.
     */
    var durationView: TextView? = null

    /**
     * Lazy because requireActivity throws before attach; onCreate adds these three as lifecycle
     * observers and onDestroy removes them.
     */
    val repository by lazy { CommonAPIRepository(requireActivity()) }
    val couponRepository by lazy { CouponRepository(requireActivity()) }
    val playerLifecycleObserver by lazy { PlayerLifecycleObserver(requireActivity()) }
    val optionAdapter by lazy { OptionAdapter(this) }
    /**
     * Scoped to this fragment, so the selected options and product state are discarded when the
     * fragment is destroyed.
     */
    val productViewModel: ProductViewModel by viewModels { ViewModelFactory(1, this).invoke() as ViewModelProvider.Factory }
    /**
     * Scoped to the activity through requireActivity, so it is shared with other fragments of the
     * same activity; loadBadges is called here after the view is set up and after an order list
     * arrives.
     */
    val homeViewModel: MainViewModel by viewModels({ requireActivity() }) {
        ViewModelFactory(0, this).invoke() as ViewModelProvider.Factory
    }
    /**
     * Inner adapter whose inflater is taken from context at construction, so the first access must
     * happen after attach.
     */
    val imageAdapter by lazy { ImageAdapter() }
    /**
     * Starts true and is updated from muteState; read when binding video holders, when opening the
     * popup and when closing it.
     */
    var isMuted = true
    /**
     * Collapse state from the previous offset callback; offsetListener compares against it so
     * pausing or re-preparing the player happens only on a change.
     */
    var isCollapsed = true

    /**
     * registerForActivityResult must run before the fragment is created, which a field initializer
     * guarantees; the callback acts only on RESULT_OK and dispatches on the afterAuth extra.
     */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // extras.get returns Any?, so the branches below compare it once against a String
                // key and once against an Int destination id.
                val afterAuth = result.data?.extras?.get("afterAuth")
                // After a login started from a like, a user whose type equals the guest string is
                // sent to action_myFragment.
                if (afterAuth == "keyLike") {
                    val login = AppPrefs.getLogin(requireActivity())
                    if (login?.userType == getString(R.string.user_guest)) {
                        findNavController().navigate(R.id.action_myFragment, null)
                    }
                } else if (afterAuth == R.id.action_orderFragment) {
                    // onClickBuyGift or onClickPay stores is_gift in the arguments before
                    // launching login, so the order resumes with the same gift choice; the default
                    // is false.
                    val isGift = requireArguments().getBoolean("is_gift", false)
                    navigateOrder(isGift)
                }
            }
        }

    /**
     * Runs on every app bar offset change; it shows the scroll-to-top button, picks status bar and
     * toolbar styling, swaps the two toolbar layouts and reacts to collapse transitions.
     */
    val offsetListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!isDetached && isAdded) {
                // verticalOffset is 0 when fully expanded and negative while scrolled, so the
                // button appears once more than 500 pixels are scrolled away.
                binding.fabTop.visibility = if (verticalOffset < -500) View.VISIBLE else View.GONE
                // Example: totalScrollRange 1200 and offset -900 give scrolled 300; with
                // rlProductInfo 500 px and tbProduct 150 px the limit is 350, so collapse is true.
                val scrolled = appBarLayout.totalScrollRange + verticalOffset
                val collapse =
                    scrolled <= binding.inSummary.rlProductInfo.height - binding.tbProduct.height
                // White is chosen only on API 23 and later, where a light status bar can show dark
                // icons; earlier versions keep the collapsing color even when collapsed.
                val color = if (collapse && Build.VERSION.SDK_INT >= 23) {
                    R.color.white
                } else {
                    R.color.appbar_collipsing
                }
                // status bar color
                if (Build.VERSION.SDK_INT == 21) {
                    if (color == R.color.white) {
                        this@ProductDetailFragment.setStatusBarBlack()
                    } else {
                        val window = requireActivity().window
                        window.decorView.systemUiVisibility = 0
                        window.statusBarColor = ContextCompat.getColor(requireActivity(), color)
                    }
                } else if (Build.VERSION.SDK_INT > 21) {
                    val window = requireActivity().window
                    if (color == R.color.white) {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        window.decorView.systemUiVisibility = 0
                    }
                    window.statusBarColor = ContextCompat.getColor(requireContext(), color)
                }
                // status bar icon color
                val decorView = requireActivity().window?.decorView
                // Icon appearance is set again: through WindowInsetsController from API 30 and
                // through systemUiVisibility on 23 to 29; on 23 to 29 this overwrites the flags
                // written just above.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (collapse) {
                        decorView?.windowInsetsController?.setSystemBarsAppearance(8, 8)
                    } else {
                        decorView?.windowInsetsController?.setSystemBarsAppearance(0, 8)
                    }
                } else if (Build.VERSION.SDK_INT >= 23) {
                    if (collapse) {
                        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        decorView?.systemUiVisibility = 0
                    }
                }
                // The toolbar becomes opaque white with the collapsed layout, and transparent with
                // the expanded layout over the media pager.
                binding.tbProduct.setBackgroundResource(if (collapse) R.color.white else R.color.transparent)
                binding.viewToolbarProductDetailCollapse.clContainer.visibility =
                    if (collapse) View.VISIBLE else View.GONE
                binding.viewToolbarProductDetailExpand.clContainer.visibility =
                    if (collapse) View.GONE else View.VISIBLE
                // On collapsing, the header video is off screen, so playback pauses; on expanding,
                // the current media page is prepared or played again through scrollToCurrent.
                if (isCollapsed != collapse) {
                    if (collapse) {
                        playerLifecycleObserver.pause()
                    } else {
                        imageAdapter.scrollToCurrent(binding.vpImage.currentItem)
                    }
                }
                isCollapsed = collapse
            }
        }

    /**
     * Keeps the tab row in step with the detail pager, collapses the app bar, and reloads the info
     * page's web view whenever page 0 is selected again.
     */
    val tabPageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (currentTab == position) return
            currentTab = position
            binding.tlProductDetail.getTabAt(position)?.select()
            expandAppBar(false)
            // FragmentStateAdapter tags its fragments "f" plus the item id, which here is the
            // position, so "f0" is the info page; the cast to ProductDetailBinding7 assumes that
            // page's binding type.
            if (position == 0) {
                val infoFragment =
                    childFragmentManager.findFragmentByTag("f0") as? ProductDetailInfoFragment
                if (infoFragment != null && (infoFragment.isAdded || !infoFragment.isDetached)) {
                    (infoFragment.binding as ProductDetailBinding7).inWeb.webView.reload()
                }
            }
        }
    }

    /**
     * Every swipe of the media pager pauses the shared player first, then prepares or plays the
     * new page if it is a video or live item.
     */
    val imagePageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            playerLifecycleObserver.pause()
            if (position < imageAdapter.itemCount) {
                imageAdapter.scrollToCurrent(position)
            }
        }
    }

    /**
     * No time zone is set, so timesaleEndDtm is read in the device's default zone; only startTimer
     * uses it.
     */
    @SuppressLint("SimpleDateFormat")
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /** What a video header's play button reaches: the fragment and its player. */
    interface Presenter {
        val fragment: ProductDetailFragment
    }

    /**
     * Alias exposing the player observer to data binding and to the helper listeners that receive
     * this fragment.
     */
    val playerObserver get() = playerLifecycleObserver

    // What the option buttons' and the player popup's bindings call: the option sheet, the cart
    // button, the buy button, and the popup's buy button (which closes the popup for the sheet).
    fun getViewModel(): ProductViewModel = productViewModel
    /**
     * Setting true expands the option sheet through the optionsSelected observer registered in
     * onViewCreated.
     */
    fun onOptionsClick() {
        productViewModel.optionsSelected.value = true
    }
    /**
     * Delegates to the same handlers the fragment's own buttons use, so validation and login
     * checks are identical.
     */
    fun onActionClick() = onClickCart()
    fun onOrderClick() = onClickPay()
    fun onPopupButtonClick() {
        binding.inPlayer.root.visibility = View.GONE
    }
    /**
     * Only recolors the tab titles; the pager position is left unchanged.
     */
    fun onTabChanged(position: Int) = updateTabColors(position)

    /**
     * View types returned by ImageAdapter.getItemViewType: Live items get TYPE_LIVE, Vod items
     * TYPE_VOD, and every other entry TYPE_IMAGE.
     */
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_LIVE = 2
        const val TYPE_VOD = 0
    }

    /**
     * Starts a one-second countdown to the product's time-sale end in textView, keeping the
     * CountDownTimer in the view's tag_timer tag so the next call for the same view can cancel it.
     */
    fun startTimer(textView: TextView?) {
        if (textView == null) return
        // When the detail or its end time is null, it returns before the cancel below, so a timer
        // already running on this view keeps running.
        val timesaleEndDtm = productViewModel.productDetailLive.value?.contents?.timesaleEndDtm ?: return
        (textView.getTag(R.id.tag_timer) as? CountDownTimer)?.cancel()
        // An empty end time cancels any earlier timer and starts none.
        if (TextUtils.isEmpty(timesaleEndDtm)) {
            return
        }
        // SimpleDateFormat.parse throws ParseException on text that does not match the pattern,
        // and nothing here catches it.
        val date: Date = format.parse(timesaleEndDtm)
        val remainTime = date.time - System.currentTimeMillis()
        // An end time already passed hides the summary time-sale row, even when textView is the
        // collapsed toolbar title.
        if (remainTime < 1L) {
            binding.inSummary.llTimesale.visibility = View.GONE
            return
        }
        // The timer is started and stored in the same expression; onDestroyView cancels the one
        // stored on tvTimesale.
        textView.setTag(R.id.tag_timer, object : CountDownTimer(remainTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90061000 ms left gives days 1, hours 25 % 24 = 1, minutes 1501 % 60 =
                // 1, seconds 90061 % 60 = 1, so a day prefix followed by 01:01:01.
                val days = millisUntilFinished / 86400000
                val hours = millisUntilFinished / 3600000 % 24
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                val builder = StringBuilder()
                if (days > 0L) {
                    builder.append(String.format("%2d일 ", days.toInt()))
                }
                builder.append(String.format("%02d", hours.toInt())).append(":")
                builder.append(String.format("%02d", min.toInt())).append(":")
                builder.append(String.format("%02d", sec.toInt()))
                textView.text = builder
            }

            // Only the summary timer's end shows the alert; its confirm clears the media list
            // because bindProductDetail refills that list only when it is empty, and then
            // loadProduct runs.
            override fun onFinish() {
                if (textView == binding.inSummary.tvTimesale) {
                    DialogUtil.showAlert(requireActivity(), "타임세일이 종료되었습니다.", 17) {
                        binding.inSummary.llTimesale.visibility = View.GONE
                        // reload product
                        imageAdapter.items.clear()
                        imageAdapter.notifyDataSetChanged()
                        loadProduct(false)
                    }
                }
                // Both the summary and toolbar countdown texts are emptied when their timers end.
                textView.text = ""
            }
        }.start())
    }

    /**
     * Returns true only when at least one option is selected and none of the selected options has
     * a restock alarm with status "01"; otherwise it shows one message and returns false.
     */
    fun validateOptions(): Boolean {
        // A closed sheet is opened and the action is stopped; onClickCart, onClickBuyGift and
        // onClickPay set optionsSelected to true just before calling, so for them this check
        // passes.
        if (productViewModel.optionsSelected.value == false) {
            productViewModel.optionsSelected.value = true
            return false
        }
        // The message for an empty selection depends on whether allRestockable is true.
        if (productViewModel.selectedCount < 1) {
            if (productViewModel.allRestockable.value == true) {
                DialogUtil.showMessage(
                    requireActivity(),
                    getString(R.string.msg_option_restock_not_selected),
                    17
                )
            } else {
                DialogUtil.showMessage(requireActivity(), getString(R.string.msg_option_not_selected), 17)
            }
            return false
        }
        // Options with isStockAlarm true and rstkNtfcStatus equal to "01" block the action with
        // msg_option_already_restock.
        val alreadyRequested = productViewModel.selectedOptions.filter {
            it.option?.isStockAlarm == true && it.option?.rstkNtfcStatus == "01"
        }
        if (alreadyRequested.size > 0) {
            DialogUtil.showMessage(requireActivity(), getString(R.string.msg_option_already_restock), 17)
            return false
        }
        return true
    }

    /**
     * Click dispatcher wired from the layout; ids with no branch are ignored, and a null view
     * matches nothing.
     */
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvResevePrice -> {
                // The escaped format text takes the rsmnIsueTmDays count from the stored version
                // info and is shown as a tooltip anchored to the tapped view.
                val text = String.format(
                    "\ubc30\uc1a1\uc644\ub8cc %d\uc77c \ud6c4 \uc801\ub9bd",
                    AppPrefs.getVersion(requireActivity()).rsmnIsueTmDays
                )
                DialogUtil.showTooltip(view, text)
            }
            R.id.btLiveAlarm -> {
                // After confirmation a progress dialog is shown and checkAlarm runs on the io
                // scheduler with the stored access token and pid.
                DialogUtil.showConfirm(
                    requireActivity(),
                    getString(R.string.msg_live_alarm_confirm)
                ) {
                    val commonRepository = productViewModel.repository
                    DialogUtil.showProgress(commonRepository.context)
                    // Success stores the response and failure stores null; either way the value
                    // changes, so the observer below dismisses the progress dialog on both paths.
                    val result = MutableLiveData<Any?>()
                    val disposable = commonRepository.api.checkAlarm(
                        AppPrefs.getAccessToken(commonRepository.context),
                        AppPrefs.getPid(commonRepository.context),
                        0,
                        "live",
                        Constant.DEVICE_TYPE
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result.value = it }, { result.value = null })
                    // The subscription is held by the repository's composite disposable, so the
                    // request lives as long as the repository keeps that container.
                    commonRepository.compositeDisposable.add(disposable)
                    // Observed with the view lifecycle, so no dismissal is attempted after the
                    // view is destroyed.
                    result.observe(viewLifecycleOwner) {
                        DialogUtil.dismissProgress()
                    }
                }
            }
            // Shows the interest-free image from the stored version info in a dialog sized by
            // applyDialogWidth.
            R.id.tvInstallment -> {
                val context: Context = requireActivity()
                val dialogView = LayoutInflater.from(context)
                    .inflate(R.layout.view_installment_dialog, null, false)
                val dialogBinding = PopupBinding.bind(dialogView)
                dialogBinding.setVariable(50, AppPrefs.getVersion(context).cfInterestfreeImage)
                val dialog = AlertDialog.Builder(context, R.style.CustomDialog)
                    .setView(dialogView)
                    .show()
                applyDialogWidth(dialog, context)
                dialogBinding.btClose.setOnClickListener { dialog.dismiss() }
            }
            // Any of the four delivery labels opens the shipping popup; when shippingGodsDlpdPop
            // is null the tap does nothing.
            R.id.tvDeliveryType, R.id.tvDeliveryInfo, R.id.tvTodayDelivery, R.id.tvTomorrowDelivery -> {
                val context: Context = requireActivity()
                val pop = productViewModel.productDetailLive.value?.contents?.shippingGodsDlpdPop
                if (pop != null) {
                    val dialogBinding = ShippingInfoBindingImpl.inflate(LayoutInflater.from(context))
                    dialogBinding.setVariable(129, pop)
                    val dialog = AlertDialog.Builder(context, R.style.CustomDialog)
                        .setView(dialogBinding.root)
                        .show()
                    applyDialogWidth(dialog, context)
                    dialogBinding.btClose.setOnClickListener { dialog.dismiss() }
                }
            }
            R.id.fabTop -> {
                expandAppBar(true)
            }
            R.id.tvReview -> {
                // Index 1 is the review page in ProductDetailPagerAdapter; the jump is not
                // animated, and tabPageListener then selects the matching tab.
                binding.vpProductDetail.setCurrentItem(1, false)
                expandAppBar(false)
            }
        }
    }

    /**
     * Called after show(), so the width is applied to the visible dialog window: the screen width
     * minus Util.dpToPx(context, 36); if that returns 108 on a 1080-pixel screen, the dialog is
     * 972 pixels wide.
     */
    private fun applyDialogWidth(dialog: android.app.Dialog, context: Context) {
        val attributes = dialog.window?.attributes
        val padding = Util.dpToPx(context, 36)
        attributes?.width = context.resources.displayMetrics.widthPixels - padding
        dialog.window?.attributes = attributes
    }

    /**
     * The observers here use the fragment lifecycle rather than the view lifecycle, so they stay
     * registered across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        lifecycle.addObserver(couponRepository)
        lifecycle.addObserver(playerLifecycleObserver)
        enterTransition = Fade().apply {
            duration = 200L
        }
        // This runs whenever productLiveData changes, including inside loadProduct, and reaches
        // adapter, which onViewCreated must already have set.
        productViewModel.productLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Back presses go to handleBack while this fragment is at least started, so the sheet and
        // full-screen popup are closed before the page is popped.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }
        // A null mute state is treated as unmuted.
        playerLifecycleObserver.muteState.observe(this) {
            isMuted = it == true
        }
        productViewModel.toastMessage.observe(this) {
            DialogUtil.showMessage(requireActivity(), it, 17)
        }
    }

    /**
     * The page callback is unregistered again and the option adapter's dialog is dismissed before
     * the fragment goes away.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        lifecycle.removeObserver(couponRepository)
        lifecycle.removeObserver(playerLifecycleObserver)
        binding.vpImage.unregisterOnPageChangeCallback(imagePageListener)
        optionAdapter.dismissDialog()
        super.onDestroy()
    }

    /**
     * The app bar listener and the summary countdown are released with the view, so they cannot
     * touch a destroyed binding.
     */
    override fun onDestroyView() {
        binding.vpImage.unregisterOnPageChangeCallback(imagePageListener)
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        (binding.inSummary.tvTimesale.getTag(R.id.tag_timer) as? CountDownTimer)?.cancel()
        super.onDestroyView()
    }

    /**
     * The status bar is cleared before super.onPause and the shared player is paused after it, so
     * nothing plays while the page is hidden.
     */
    override fun onPause() {
        this.clearStatusBar()
        super.onPause()
        playerLifecycleObserver.pause()
    }

    /**
     * Each resume reloads the product from the arguments, restores the status bar color and, if
     * the detail autoplay preference is on, resumes playback.
     */
    override fun onResume() {
        super.onResume()
        loadProduct(false)
        this.setStatusBarMainColor()
        if (AppPrefs.isAutoPlayDetailEnabled(requireActivity())) {
            playerLifecycleObserver.play()
        }
        // A popup left visible is rebuilt through hidePlayerOverlay so the player is attached to
        // the popup view again.
        if (binding.inPlayer.root.visibility == View.VISIBLE) {
            imageAdapter.hidePlayerOverlay()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager adapter is created before binding because the binding apply block below
        // assigns it to vpProductDetail.
        adapter = ProductDetailPagerAdapter(this)
        binding = ProductDetailBinding5.bind(view)
        binding.apply {
            lifecycleOwner = this@ProductDetailFragment
            inSummary.lifecycleOwner = this@ProductDetailFragment
            inSummary.shareIcon.setOnClickListener { showShareDialog() }
            inPlayer.lifecycleOwner = this@ProductDetailFragment
            fragment = this@ProductDetailFragment
            launcher = loginLauncher
            viewModel = productViewModel
            homeViewModel = this@ProductDetailFragment.homeViewModel
            // The transition name is built with the same string resource as the list item, so the
            // shared-element transition lands on the media pager.
            ViewCompat.setTransitionName(
                binding.vpImage,
                getString(R.string.product_item_transition_name, productViewModel.productIdx)
            )
            vpProductDetail.adapter = this@ProductDetailFragment.adapter
            binding.vpProductDetail.registerOnPageChangeCallback(tabPageListener)
            // Swipes are disabled; the detail page changes only through the tabs, the review link
            // or setCurrentItem.
            vpProductDetail.isUserInputEnabled = false
            bottomSheetBehavior = BottomSheetBehavior.from(inOptions.clMenu)
            // Expanded means options are open and the sheet becomes draggable; collapsed or hidden
            // clears optionsSelected, locks dragging and closes the option dialog and gift hint;
            // any intermediate state only closes the dialog and hint.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        productViewModel.optionsSelected.postValue(true)
                        bottomSheetBehavior.isDraggable = true
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        productViewModel.optionsSelected.postValue(false)
                        bottomSheetBehavior.isDraggable = false
                        optionAdapter.dismissDialog()
                        binding.inButtons.ivGift.visibility = View.GONE
                    } else {
                        optionAdapter.dismissDialog()
                        binding.inButtons.ivGift.visibility = View.GONE
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // The sheet starts hidden; the optionsSelected observer registered below then moves it
            // to expanded or collapsed once a value is delivered.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            (requireActivity() as? AppCompatActivity)?.setSupportActionBar(binding.tbProduct)
            inOptions.ivClose.setOnClickListener {
                productViewModel.optionsSelected.value = false
            }
            inPlayer.ibClose.setOnClickListener {
                inPlayer.root.visibility = View.GONE
            }
            // The popup's close button appears and disappears together with the player controller.
            inPlayer.playerView.setControllerVisibilityListener { visibility ->
                inPlayer.ibClose.visibility = visibility
            }
            // Both full-screen controls only request an orientation; handleBack treats a landscape
            // request as the full-screen popup being open.
            inPlayer.root.findViewById<View>(R.id.ivFullScreenExit)!!.setOnClickListener {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            inPlayer.root.findViewById<View>(R.id.exo_minimal_fullscreen)!!.setOnClickListener {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            // Both lookups use the popup layout, and the not-null assertions require it to contain
            // these ids.
            tbMute = inPlayer.root.findViewById<View>(R.id.tbMute) as ToggleButton
            tbMute.setOnClickListener(ProductClickHandler(3, this@ProductDetailFragment))
            inPlayer.ibPlay.setOnClickListener(ProductClickHandler(1, this@ProductDetailFragment))
            // Popup play and end states are observed with the view lifecycle, so they stop with
            // the view.
            playerLifecycleObserver.playingState.observe(viewLifecycleOwner, PlayingObserver(inPlayer))
            playerLifecycleObserver.playbackStateLiveData.observe(viewLifecycleOwner, EndedObserver(inPlayer))
            // The toggle starts from the mute state already known when the view is built.
            tbMute.isChecked = isMuted
        }
        // This observer and the sheet callback keep optionsSelected and the sheet state in step: a
        // change to either one updates the other.
        productViewModel.optionsSelected.observe(viewLifecycleOwner) {
            bottomSheetBehavior.state =
                if (it) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }

        // Tabs are rebuilt on each view creation; pending bindings run first so binding
        // expressions do not touch a half-built row.
        binding.tlProductDetail.removeAllTabs()
        binding.executePendingBindings()
        // Three custom tabs whose order matches ProductDetailPagerAdapter: index 1 comments, index
        // 2 inquiries, anything else the info page.
        for (i in 0 until 3) {
            val tab = binding.tlProductDetail.newTab()
            val tabView = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_product_detail_tab_item, binding.tlProductDetail, false)
            tabView?.findViewById<TextView>(R.id.tvTitle)?.text = when (i) {
                1 -> getString(R.string.tab_product_comment)
                2 -> getString(R.string.tab_product_inquiry)
                else -> getString(R.string.tab_product_info)
            }
            tab.setCustomView(tabView)
            binding.tlProductDetail.addTab(tab)
        }
        // A tab selection moves the pager and recolors; the pager callback then selects the same
        // tab, and the currentTab check ends that echo.
        binding.tlProductDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpProductDetail.currentItem = tab.position
                updateTabColors(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Each detail emission first asks the coupon socket for coupons, then sets the popup title
        // and the product's vod list, and finally binds the page.
        productViewModel.productDetailLive.observe(viewLifecycleOwner) { detail ->
            // ask the coupon socket for the product's downloadable coupons
            val productIdx = productViewModel.productIdx.value
            // Without a product index no coupon request is sent, but the rest of the binding still
            // runs.
            if (productIdx != null) {
                val socketRepository = productViewModel.couponRepository
                // The socket is connected on demand and the command is emitted right after the
                // connect call.
                if (!socketRepository.connected) {
                    socketRepository.connect()
                }
                // Any exception while building or emitting the command, such as a non-numeric
                // index in toInt, is swallowed so binding continues.
                try {
                    val uuid = AppPrefs.getUid(socketRepository.context)
                    val login = AppPrefs.getLogin(socketRepository.context)
                    val mapper = socketRepository.mapper
                    // A user without login data sends an empty member id.
                    val mmbrId = login?.mmbrId ?: ""
                    val command = Command(
                        request = "download",
                        mmbrId = mmbrId,
                        mbUid = uuid,
                        poData = PoData(productIdx.toInt())
                    )
                    val json = mapper.writeValueAsString(CommandWrapper(command))
                    socketRepository.socket?.emit("fromclient", json)
                } catch (e: Exception) {
                }
            }
            // A null detail skips these view updates; bindProductDetail then handles it by going
            // back.
            if (detail != null) {
                binding.inPlayer.root.findViewById<TextView>(R.id.exo_text)!!.text = detail.contents.title
                productViewModel.productLiveData.value?.vod = detail.contents.vod
            }
            bindProductDetail(detail)
        }
        // A Live value rebuilds the media list from scratch: the stream goes first when it is on
        // air and video is not blocked, followed by the product images; a Boolean is forwarded to
        // liveState and rebinds the summary.
        productViewModel.liveStream.observe(viewLifecycleOwner) {
            if (it is Live) {
                imageAdapter.items.clear()
                if (it.programStatus == "onair" &&
                    !DataBinding.isVideoBlocked(productViewModel.productDetailLive.value)
                ) {
                    imageAdapter.items.add(it)
                }
                // Vod entries are not re-added here, so after this rebuild the list holds at most
                // the live stream and the images.
                if (productViewModel.productDetailLive.value?.contents?.godsImg?.list != null) {
                    if (!productViewModel.productDetailLive.value?.contents?.godsImg?.list.isNullOrEmpty()) {
                        imageAdapter.items.addAll(
                            productViewModel.productDetailLive.value!!.contents.godsImg!!.list!!
                        )
                    }
                }
                imageAdapter.notifyDataSetChanged()
            } else if (it is Boolean) {
                (productViewModel.liveState as MutableLiveData<Boolean>).postValue(it)
                binding.inSummary.invalidateAll()
            }
        }
        // Called only after the observers above are registered, so any values it produces reach
        // them.
        productViewModel.refreshLiveData()
        // The observer has an empty body; its only effect is to keep selectedCoupon active while
        // the view exists.
        productViewModel.selectedCoupon.observe(viewLifecycleOwner) {
        }
        homeViewModel.loadBadges()
    }

    /**
     * Binds one detail emission; a null detail closes the sheet if it is expanded or otherwise
     * pops the page through handleBack.
     */
    private fun bindProductDetail(detail: ProductDetail?) {
        DialogUtil.dismissProgress()
        if (detail == null) {
            handleBack()
        } else {
            // Tab counts are shown only for a positive total; a null total counts as zero, so the
            // label is hidden.
            updateTabCount(
                1,
                (detail.rvewTotalCnt ?: 0) > 0,
                detail.productDetailTabReviewTotalCount()
            )
            updateTabCount(
                2,
                (detail.inqrTotalCnt ?: 0) > 0,
                detail.productDetailTabInquiryTotalCount()
            )
            Glide.with(binding.inSummary.tlRootTag)
                .load(R.raw.tag_live_home_w)
                .into(binding.inSummary.tlRootTag)
            // The media list is filled only while empty, so later emissions keep the current list
            // and player; onFinish and the liveStream observer clear it to force a rebuild.
            if (imageAdapter.itemCount == 0) {
                if (!DataBinding.isVideoBlocked(productViewModel.productDetailLive.value)) {
                    if (!detail.contents.vod.isNullOrEmpty()) {
                        imageAdapter.items.addAll(detail.contents.vod)
                    }
                }
                if (detail.contents.godsImg?.list != null) {
                    if (!detail.contents.godsImg?.list.isNullOrEmpty()) {
                        imageAdapter.items.addAll(detail.contents.godsImg!!.list!!)
                        imageAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Removing before adding keeps exactly one registration of offsetListener however many
            // details arrive.
            binding.appBar.removeOnOffsetChangedListener(offsetListener)
            binding.appBar.addOnOffsetChangedListener(offsetListener)
            // The adapter is attached once; later emissions only change its items.
            if (binding.vpImage.adapter == null) {
                binding.vpImage.adapter = imageAdapter
            }
            // The page indicator appears only when there are two or more media items.
            binding.tlPage.visibility = if (imageAdapter.itemCount < 2) View.GONE else View.VISIBLE
            // The image page callback is registered on every detail emission, so it is removed
            // first to keep exactly one registration.
            binding.vpImage.unregisterOnPageChangeCallback(imagePageListener)
            binding.vpImage.registerOnPageChangeCallback(imagePageListener)
            // A new mediator links the indicator to the media pager on every emission, with tabs
            // built by ProductTabConfigurator.
            TabLayoutMediator(binding.tlPage, binding.vpImage, true, ProductTabConfigurator(this@ProductDetailFragment)).attach()
            binding.adapter = optionAdapter
            // Option setup runs only once per adapter, guarded by its viewModel being still null.
            if (optionAdapter.viewModel == null) {
                val viewModel = productViewModel
                optionAdapter.viewModel = viewModel
                val optionInfo = viewModel.productDetailLive.value?.optionInfo
                if (optionInfo != null) {
                    // a single-option product gets its only option preselected
                    if (optionInfo.optionType == Constant.PAGE_SIZE && viewModel.selectedCount == 0) {
                        // The first entry of optionInfo.option is selected with its name used for
                        // both name arguments; a null name becomes empty.
                        val option = optionInfo.option[0]
                        val name = optionInfo.option[0].name ?: ""
                        viewModel.addOption(option, name, optionInfo.option[0].name ?: "", false)
                    }
                    optionAdapter.titles.clear()
                    // optinfo is converted to a map and titles are read as title1 to titleN for
                    // optionDepth N; a missing key yields the text "null", since toString on a
                    // null value returns that.
                    val map: Map<String, Any?> = ObjectMapper().convertValue(
                        optionInfo.optinfo,
                        object : TypeReference<Map<String, Any?>>() {}
                    )
                    for (i in 1..optionInfo.optionDepth) {
                        optionAdapter.titleList.add(map["title$i"].toString())
                        optionAdapter.titles.add(map["title$i"].toString())
                    }
                    optionAdapter.addbuyTitles.clear()
                    // Add-buy titles are an escaped label followed by the index, from 1 up to
                    // addbuyDepth.
                    for (i in 1..optionInfo.addbuyDepth) {
                        optionAdapter.addbuyTitleList.add("\ucd94\uac00 \uc120\ud0dd$i")
                        optionAdapter.addbuyTitles.add("\ucd94\uac00 \uc120\ud0dd$i")
                    }
                }
            }
            // Each change of the option selection re-evaluates every binding expression on the
            // page.
            optionAdapter.selection.observe(viewLifecycleOwner) {
                binding.invalidateAll()
            }
            // The summary countdown starts only for timeSaleGodsYn equal to "Y", while the toolbar
            // countdown below needs both start and end times.
            if (detail.contents.timeSaleGodsYn == "Y") {
                startTimer(binding.inSummary.tvTimesale)
            }
            val collapseToolbar = binding.viewToolbarProductDetailCollapse
            if (!TextUtils.isEmpty(detail.contents?.timesaleStartDtm) &&
                !TextUtils.isEmpty(detail.contents?.timesaleEndDtm)
            ) {
                startTimer(collapseToolbar.tvTitle)
                // Which of the two escaped labels is shown depends on
                // AppPrefs.getTimesaleBadgeValid for the end time.
                collapseToolbar.tvDeadlineHead.text =
                    if (AppPrefs.getTimesaleBadgeValid(requireContext(), detail.contents?.timesaleEndDtm)) {
                        "\ub9c8\uac10\uc784\ubc15!"
                    } else {
                        "\ud0c0\uc784\uc138\uc77c"
                    }
                collapseToolbar.tvDeadlineHead.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ico_pd_timer_sm,
                    0,
                    0,
                    0
                )
                collapseToolbar.tvTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_261c6a)
                )
                collapseToolbar.tvDeadlineHead.visibility = View.VISIBLE
                collapseToolbar.tvDeadlineTail.visibility = View.VISIBLE
                collapseToolbar.tvTitle.setTextBold(true)
            } else {
                collapseToolbar.tvTitle.text = detail.contents?.title ?: ""
                collapseToolbar.tvTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.mainBlackColor)
                )
                collapseToolbar.tvDeadlineHead.visibility = View.GONE
                collapseToolbar.tvDeadlineTail.visibility = View.GONE
                collapseToolbar.tvTitle.setTextBold(false)
            }
            AppPrefs.getLink(requireContext()).jpayLink?.link?.cartSet
            // The flag is read from and written to the "pref" shared preferences, and it is
            // written as soon as the hint is shown; products with prmtBuyImpossible true never
            // show it.
            val ivGift = binding.inButtons.ivGift
            // the gift hint is shown only once
            if (!requireContext().getSharedPreferences("pref", 0).getBoolean("isShowedGiftNew", false) &&
                detail.contents.prmtBuyImpossible != true
            ) {
                ivGift.visibility = View.VISIBLE
                ivGift.animate().alpha(1.0f).setDuration(500L).withEndAction { }
                // After a 3000 ms delay the hint fades out over 500 ms and is then set to GONE.
                ivGift.animate().setStartDelay(3000L).alpha(0.0f).setDuration(500L).withEndAction {
                    ivGift.visibility = View.GONE
                }
                val editor = requireContext().getSharedPreferences("pref", 0).edit()
                editor.putBoolean("isShowedGiftNew", true)
                editor.apply()
            }
            // After a view rebuild the tabs are reselected and recolored to match the pager's
            // current page.
            binding.tlProductDetail.selectTab(
                binding.tlProductDetail.getTabAt(binding.vpProductDetail.currentItem),
                true
            )
            updateTabColors(binding.vpProductDetail.currentItem)
        }
    }

    /**
     * Requests an order for the selected options and, when a non-null list arrives, refreshes
     * badges and opens the order screen with those ids, the gift flag and the order form link.
     */
    fun navigateOrder(isGift: Boolean) {
        // Observed with the fragment's own lifecycle, so a reply arriving while the view is gone
        // still navigates.
        productViewModel.requestOrder().observe(this) { list ->
            if (list != null) {
                homeViewModel.loadBadges()
                val navController = findNavController()
                navController.navigate(R.id.action_orderFragment, Bundle().apply {
                    putIntegerArrayList("cidx", list as ArrayList<Int>)
                    putBoolean("is_gift", isGift)
                    val jpayLink = AppPrefs.getLink(requireContext()).jpayLink
                    // A missing order form link is passed as an empty string.
                    putString("url", jpayLink?.link?.orderForm ?: "")
                })
            }
        }
    }

    // UrlDialog's coupon page reports an applied coupon: the product is loaded again with its new price
    fun onDialogResult(isApplied: Boolean) {
        // A coupon that was not applied causes no reload.
        if (isApplied) loadProduct(false)
    }

    // used by binding
    fun loadProduct(isCouponDownload: Boolean) {
        // For a coupon download the selected coupon number is emptied and the coupon state is
        // cleared before the product is set again.
        if (isCouponDownload) {
            productViewModel.selectedCoupon.value?.copnSno = ""
            productViewModel.clearCoupon()
        }
        // A full Product argument wins over a bare id; with neither key present the page is popped
        // and nothing is loaded.
        if (requireArguments().containsKey("product")) {
            val product = arguments?.getParcelable<Product>("product")
            // The not-null assertions throw if the product or its idx is null.
            productViewModel.productLiveData.value = product!!
            productViewModel.productIdx.value = product.idx!!
        } else {
            if (!requireArguments().containsKey("productIdx")) {
                findNavController().popBackStack()
                return
            }
            // The id is read as a String; the coupon request later converts it with toInt.
            productViewModel.productIdx.value = requireArguments().getString("productIdx")
        }
    }

    // used by binding: the heart of the product summary
    fun onClickLike() {
        // Without a loaded detail the tap is ignored; non-members go to LikeLoginLambda instead of
        // liking.
        val detail = productViewModel.productDetailLive.value ?: return
        if (!AppPrefs.isMemberLoggedIn(requireActivity())) {
            LikeLoginLambda(this).invoke()
            return
        }
        // The new like state is the opposite of the current chkLike, with null counting as not
        // liked.
        lifecycleScope.launch {
            likeProduct(productViewModel, detail.contents.chkLike != true, requireContext())
        }
    }

    fun onClickCart() {
        // Ignored until the detail has loaded; tabState 2 and opening the sheet come before
        // validation, so a failed check leaves the sheet open.
        if (productViewModel.productDetailLive.value == null) return
        productViewModel.tabState.value = 2
        productViewModel.optionsSelected.value = true
        if (!validateOptions()) return
        // The cart reply plays the add-to-cart animation; a null reply leaves the screen
        // unchanged.
        productViewModel.requestOrder().observe(this) {
            if (it != null) {
                binding.ivInteraction.visibility = View.VISIBLE
                val ivInteraction = binding.ivInteraction
                // The size is applied in the start action, before the 300 ms fade-in, and
                // CartAnimationRunnable continues from the end.
                val size = ivInteraction.resources
                    .getDimensionPixelSize(R.dimen.product_detail_cart_anim_size)
                ivInteraction.animate().alpha(1.0f)
                    .setDuration(300L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withStartAction {
                        ivInteraction.layoutParams.width = size
                        ivInteraction.layoutParams.height = size
                        ivInteraction.requestLayout()
                    }
                    .withEndAction(CartAnimationRunnable(ivInteraction, size, this))
            }
        }
    }

    fun onClickBuyGift() {
        if (productViewModel.productDetailLive.value == null) return
        // Unlike the cart and pay paths, tabState is posted, so observers see 1 only on a later
        // main-thread pass.
        productViewModel.tabState.postValue(1)
        productViewModel.optionsSelected.value = true
        if (!validateOptions()) return
        // Non-members store is_gift true and go to login; loginLauncher reads it back on success
        // and calls navigateOrder.
        if (!AppPrefs.isMemberLoggedIn(requireActivity())) {
            requireArguments().putBoolean("is_gift", true)
            val intent = Intent(requireActivity(), AuthActivity::class.java)
            intent.putExtra("afterAuth", R.id.action_orderFragment)
            intent.putExtras(AuthActivity.authExtras())
            loginLauncher.launch(intent)
            return
        }
        navigateOrder(true)
    }

    fun onClickPay() {
        if (productViewModel.productDetailLive.value == null) return
        // When buyable is true the only action is a confirm that navigates to the restock list;
        // nothing is ordered.
        if (productViewModel.buyable.value == true) {
            DialogUtil.showConfirm(
                requireActivity(),
                "재입고 알람신청이 완료된 상품입니다.\n재입고 목록으로 이동하시겠습니까?"
            ) {
                findNavController().navigate(R.id.action_global_restockListFragment, null)
            }
            return
        }
        // Same opening and validation as the cart; then either restock requests or, when not every
        // option is restockable, the order flow.
        productViewModel.tabState.value = 2
        productViewModel.optionsSelected.value = true
        if (!validateOptions()) return
        // 재입고 신청
        if (productViewModel.allRestockable.value == true) {
            // After a restock request the option list is redrawn to show the new alarm state.
            productViewModel.requestRestock().observe(this) {
                optionAdapter.notifyDataSetChanged()
            }
        } else {
            // Non-members store is_gift false before login so loginLauncher resumes with a normal
            // order.
            if (!AppPrefs.isMemberLoggedIn(requireActivity())) {
                requireArguments().putBoolean("is_gift", false)
                val intent = Intent(requireActivity(), AuthActivity::class.java)
                intent.putExtra("afterAuth", R.id.action_orderFragment)
                intent.putExtras(AuthActivity.authExtras())
                loginLauncher.launch(intent)
                return
            }
            navigateOrder(false)
        }
    }

    /**
     * Back handling in priority order: collapse an expanded sheet, then close the full-screen
     * popup if landscape was requested, otherwise pop the page.
     */
    fun handleBack() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        // The landscape branch pauses playback, marks isFullScreen so rebinding does not autoplay,
        // hides the popup and rebinds the media list so the inline views get the player back; the
        // requested orientation is left as it is.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            playerLifecycleObserver.pause()
            isFullScreen = true
            this.clearStatusBar()
            binding.inPlayer.root.visibility = View.GONE
            binding.root.visibility = View.VISIBLE
            imageAdapter.notifyDataSetChanged()
            binding.inPlayer.root.findViewById<ToggleButton>(R.id.tbMute)!!.isChecked = isMuted
            binding.inPlayer.ibClose.visibility = View.VISIBLE
            binding.inPlayer.clPopupContent.visibility = View.VISIBLE
        } else {
            findNavController().popBackStack()
        }
    }

    fun expandAppBar(isExpand: Boolean) {
        // The current child page is found by the FragmentStateAdapter tag and reloaded when it
        // implements ReloadListener, before the app bar moves.
        val fragment =
            childFragmentManager.findFragmentByTag("f" + binding.vpProductDetail.currentItem)
        if (fragment != null && fragment is ReloadListener) {
            fragment.onReload()
        }
        // Expands or collapses the app bar and resets its own scroll offset.
        binding.appBar.setExpanded(isExpand)
        binding.appBar.scrollTo(0, 0)
    }

    /**
     * The selected tab gets mainColor and every other tab gray_3; bold or normal weight is applied
     * in a posted runnable after the color.
     */
    fun updateTabColors(selectPosition: Int) {
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.mainColor)
        val unselectedColor = ContextCompat.getColor(requireContext(), R.color.gray_3)
        val tabCount = binding.tlProductDetail.tabCount
        for (i in 0 until tabCount) {
            val color = if (selectPosition == i) selectedColor else unselectedColor
            val title = binding.tlProductDetail.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTitle)
            val count = binding.tlProductDetail.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvCount)
            title?.setTextColor(color)
            // title and count are read inside the posted runnable, so it uses the views found on
            // this pass.
            title?.post {
                val style = if (selectPosition == i) Typeface.BOLD else Typeface.NORMAL
                title.setTypeface(null, style)
                count?.setTypeface(null, style)
            }
        }
    }

    /**
     * A tab without a custom view or count label is skipped; the text is replaced only when the
     * count is shown.
     */
    fun updateTabCount(tabIndex: Int, visible: Boolean, countText: String?) {
        val count =
            binding.tlProductDetail.getTabAt(tabIndex)?.customView?.findViewById<TextView>(R.id.tvCount)
        count?.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible && count != null) {
            count.text = countText
        }
    }

    /**
     * Holder for a video page; the not-null lookups require the layout to contain tbMute,
     * ibFullScreen and tvDuration.
     */
    open class VodViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding) {
        val tbMute: ToggleButton = binding.root.findViewById<ToggleButton>(R.id.tbMute)!!
        val ibFullScreen: android.widget.ImageButton = binding.root.findViewById<android.widget.ImageButton>(R.id.ibFullScreen)!!

        init {
            binding.root.findViewById<PlayerView>(R.id.player)
        }

        val tvDuration: TextView = binding.root.findViewById<TextView>(R.id.tvDuration)!!
    }

    /**
     * Same views as a VOD holder, used for the live stream so click listeners and binding can tell
     * the two apart.
     */
    class HeaderVodViewHolder(binding: ViewDataBinding) : VodViewHolder(binding)

    /**
     * Holder for a still image; onBindViewHolder passes the item to the binding.
     */
    class ImageViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    /** The image pager's player callbacks: a tap on a video's full-screen control, a failed live video's status. */
    class ProductImageAdapter(val fragment: ProductDetailFragment) {
        fun onViewClicked() = fragment.imageAdapter.hidePlayerOverlay()
        /**
         * Wraps a video page binding for LiveStatusObserver; both getters return the
         * ProductImageAdapter that built it.
         */
        inner class PlayerListener(val binding: VideoPlayerBinding2) {
            val outer get() = this@ProductImageAdapter
            val outerAdapter get() = this@ProductImageAdapter
        }
    }

    /** The page and its pictures and videos, for the videos' mute controls and the live header's tap. */
    class MuteOwner(val fragment: ProductDetailFragment, val liveItems: List<Any>)

    /**
     * Adapter for the media pager, mixing Live, Vod and image entries in items, with only one
     * player moved among its PlayerViews.
     */
    inner class ImageAdapter : RecyclerView.Adapter<BindingViewHolder>(), Presenter {
        override val fragment get() = this@ProductDetailFragment
        /**
         * PlayerView that currently shows the shared player, either a page's view or the popup's;
         * switchTargetView moves the player away from it.
         */
        var playerView: PlayerView? = null
        val items = ArrayList<Any>()
        val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Opens the popup player: clears isFullScreen, hides the status bar, moves the player from
         * the page view to the popup view, starts playback and syncs the popup mute toggle.
         */
        fun hidePlayerOverlay() {
            isFullScreen = false
            this@ProductDetailFragment.setStatusBarHidden()
            binding.inPlayer.root.visibility = View.VISIBLE
            val player = playerLifecycleObserver.player
            playerLifecycleObserver.pause()
            if (player != null) {
                // A switch is made only when the player exists and is shown in a different view
                // than the popup.
                if (playerView != null && playerView != binding.inPlayer.playerView) {
                    PlayerView.switchTargetView(player, playerView, binding.inPlayer.playerView)
                }
            }
            playerView = binding.inPlayer.playerView
            playerView?.player = player
            playerLifecycleObserver.play()
            tbMute.isChecked = isMuted
        }

        override fun getItemCount(): Int = items.size

        /**
         * Anything that is neither Live nor Vod is shown as an image.
         */
        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is Live -> TYPE_LIVE
            is Vod -> TYPE_VOD
            else -> TYPE_IMAGE
        }

        /**
         * For video pages it binds the view model, presenter, URL and thumbnail, loads the item
         * into the shared player, syncs mute, moves the player into this page's view and then
         * decides between autoplay and pause.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            if (holder is VodViewHolder || holder is HeaderVodViewHolder) {
                val item = items[position]
                // A Vod uses the product's imageSub as thumbnail and a Live its own thumbnail; any
                // other item gets an empty URL and image.
                val url = if (item is Vod) item.url else if (item is Live) item.videoUrl else ""
                val image = if (item is Vod) {
                    productViewModel.productDetailLive.value?.contents?.imageSub
                } else if (item is Live) {
                    item.thumbnail
                } else {
                    ""
                }
                holder.binding.setVariable(149, productViewModel)
                holder.binding.setVariable(1, this)
                holder.binding.setVariable(147, url)
                holder.binding.setVariable(137, image)
                val binding = holder.binding
                if (binding is VideoPlayerBinding2) {
                    binding.setVariable(109, position)
                    binding.playButton.setTag(R.id.tag_item, item)
                    if (item is Vod) {
                        // Binding a video page loads its item into the single player, so the last
                        // page bound becomes the player's source.
                        playerLifecycleObserver.loadVod(item)
                    } else if (item is Live) {
                        playerLifecycleObserver.loadLive(item)
                    }
                    if (holder is VodViewHolder) {
                        holder.tbMute.isChecked = isMuted
                    } else if (holder is HeaderVodViewHolder) {
                        holder.tbMute.isChecked = isMuted
                    }
                    // The player's mute follows isMuted on every video bind, as does the page's
                    // toggle.
                    playerLifecycleObserver.setMuted(isMuted)
                    val player = playerLifecycleObserver.player
                    if (player != null) {
                        // The player is moved only if it is shown elsewhere; the view is then
                        // recorded as the current one.
                        if (playerView != null && playerView != binding.player) {
                            PlayerView.switchTargetView(player, playerView, binding.player)
                        }
                    }
                    var durationText = ""
                    if (item is Vod) {
                        // Example: a duration of 125 gives 02:05; a negative duration leaves the
                        // label empty.
                        val duration = item.duration
                        if (duration >= 0) {
                            durationText = String.format("%02d:%02d", duration / 60, duration % 60)
                        }
                    }
                    binding.tvDuration.text = durationText
                    playerView = binding.player
                    playerView?.player = player
                    // A Vod starts when the detail autoplay preference is on and a Live when its
                    // autoPlay is true, neither while isFullScreen; every other case pauses.
                    if (item is Vod && AppPrefs.isAutoPlayDetailEnabled(requireContext()) && !isFullScreen) {
                        playerLifecycleObserver.play()
                        return
                    }
                    if (item is Live && item.autoPlay == true && !isFullScreen) {
                        playerLifecycleObserver.play()
                        return
                    }
                    playerLifecycleObserver.pause()
                }
            } else if (holder is ImageViewHolder) {
                // Image pages only receive their item.
                holder.binding.setVariable(50, items[position])
            }
        }

        /**
         * TYPE_VOD and TYPE_LIVE both inflate the video layout and differ in holder class and
         * listeners; any other type inflates the image layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val holder: BindingViewHolder
            if (viewType == TYPE_VOD) {
                val binding = VideoPlayerBinding2.inflate(inflater, parent, false)
                val vodHolder = VodViewHolder(binding)
                holder = vodHolder
                // Each new VOD holder overwrites durationView.
                durationView = vodHolder.tvDuration
                // Each listener gets a fresh MuteOwner that holds this fragment and the live items
                // list.
                vodHolder.tbMute.setOnClickListener(ProductDetailMuteClickListener(1, MuteOwner(this@ProductDetailFragment, items), vodHolder))
                vodHolder.ibFullScreen.setOnClickListener(ProductDetailClickListener(ProductImageAdapter(this@ProductDetailFragment)))
                bindPlayerClick(binding)
            } else if (viewType == TYPE_LIVE) {
                val binding = VideoPlayerBinding2.inflate(inflater, parent, false)
                val liveHolder = HeaderVodViewHolder(binding)
                holder = liveHolder
                liveHolder.tbMute.setOnClickListener(ProductDetailMuteClickListener(0, MuteOwner(this@ProductDetailFragment, items), liveHolder))
                liveHolder.ibFullScreen.setOnClickListener(ProductDetailClickListener(ProductImageAdapter(this@ProductDetailFragment)))
                // A tap on the live header's video opens the live itself.
                liveHolder.binding.root.setOnClickListener(ProductDetailMuteClickListener(2, MuteOwner(this@ProductDetailFragment, items), liveHolder))
                bindPlayerClick(binding)
            } else {
                // The image layout is inflated through DataBindingUtil, so the image holder
                // receives its item through setVariable.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout.view_product_image, parent, false
                )
                holder = ImageViewHolder(binding)
            }
            return holder
        }

        /**
         * Prepares a video page: the player starts hidden behind its artwork, the play button
         * loads and plays the tagged item, player states toggle artwork and button, and an error
         * provider handles failures.
         */
        fun bindPlayerClick(binding: VideoPlayerBinding2) {
            binding.player.visibility = View.GONE
            binding.exoArtwork.visibility = View.VISIBLE
            // The delayed subscription has an empty body, so it changes nothing on screen.
            Observable.just(binding.player)
                .delay(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
            binding.playButton.setOnClickListener {
                it.visibility = View.GONE
                binding.exoArtwork.visibility = View.GONE
                // The tag is set in onBindViewHolder, so a tap plays whichever item this holder
                // was last bound to.
                val tag = it.getTag(R.id.tag_item)
                if (tag is Vod) {
                    playerLifecycleObserver.loadVod(tag)
                } else if (tag is Live) {
                    playerLifecycleObserver.loadLive(tag)
                }
                playerLifecycleObserver.play()
            }
            // These observers use the fragment lifecycle and are added for each created video
            // holder, so each holder's artwork follows the shared player's states.
            playerLifecycleObserver.playingState.observe(this@ProductDetailFragment) {
                if (it == true) binding.exoArtwork.visibility = View.GONE
            }
            playerLifecycleObserver.endedState.observe(this@ProductDetailFragment) {
                if (it == true) {
                    binding.playButton.visibility = View.VISIBLE
                    binding.exoArtwork.visibility = View.VISIBLE
                }
            }
            // On a playback error, a product stored as live has its live info fetched and passed
            // to LiveStatusObserver; any other product shows the error layout and hides the
            // controller.
            binding.player.setErrorMessageProvider(ErrorMessageProvider<ExoPlaybackException> {
                val context = requireContext()
                // productIdx is asserted not null, so an error before an index is set throws here.
                if (AppPrefs.isLiveProduct(context, productViewModel.productIdx.value!!)) {
                    val viewModel = productViewModel
                    val liveInfo = MediatorLiveData<Any?>()
                    val commonRepository = viewModel.repository
                    liveInfo.addSource(commonRepository.getLiveInfo(viewModel.productIdx.value!!)) { info ->
                        liveInfo.value = info
                    }
                    liveInfo.observe(viewLifecycleOwner, LiveStatusObserver(ProductImageAdapter(this@ProductDetailFragment).PlayerListener(binding)))
                } else {
                    binding.clError.visibility = View.VISIBLE
                    binding.player.hideController()
                }
                // The returned pair is the error code and message handed back to the player view;
                // both are fixed here.
                Pair.create(0, "")
            })
        }

        /**
         * Prepares or plays the video at position when that page is a Vod or Live; images do
         * nothing, and an empty list returns at once.
         */
        fun scrollToCurrent(position: Int) {
            // Only emptiness is checked; callers pass vpImage.currentItem or a position already
            // compared with itemCount.
            if (items.isEmpty()) return
            val item = items[position]
            if (item is Vod || item is Live) {
                val url = if (item is Vod) {
                    item.url
                } else if (item is Live) {
                    item.videoUrl
                } else {
                    ""
                }
                // With detail autoplay on, the URL is played at once; otherwise it is only
                // prepared; a null URL throws on the not-null assertion.
                if (AppPrefs.isAutoPlayDetailEnabled(requireActivity())) {
                    playerLifecycleObserver.playUrl(url!!)
                } else {
                    playerLifecycleObserver.prepareUrl(url!!)
                }
            }
        }
    }

    /**
     * Three fixed detail pages in tab order, each created with an empty arguments bundle;
     * FragmentStateAdapter tags them "f0" to "f2", which tabPageListener and expandAppBar look up.
     */
    inner class ProductDetailPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            val fragment = when (position) {
                1 -> ProductDetailReviewFragment()
                2 -> ProductDetailInquiryFragment()
                else -> ProductDetailInfoFragment()
            }
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * Must stay equal to the three tabs built in onViewCreated.
         */
        override fun getItemCount(): Int = 3
    }
}
