/*
 * Shows, full screen, the banners saved in AppPrefs whose position equals mode, in a pager that
 * wraps around. The adapter reports Int.MAX_VALUE pages and maps each page to a banner by
 * remainder, and the pager opens at startIndex so the user can swipe both ways. One tab per banner
 * is added for the indicator, and BannerPageChangeCallback watches the pager. With auto scroll on
 * and more than one banner, CountDownHelper runs with the mode's interval and reports to
 * BannerAutoScrollListener. Tapping an image calls onBanner and then the closer given to the
 * adapter.
 */
package com.talverex.simsale.ui.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PopupBannerBinding
import app.databinding.SingleImageBinding
import app.dialog.CountDownHelper
import app.prefs.AppPrefs
import app.ui.common.binding.BindingFragment
import app.ui.dialog.BannerAutoScrollListener
import app.ui.dialog.BannerDismissForwarder
import app.ui.dialog.BannerPageChangeCallback
import app.ui.holder.BindingViewHolder
import com.bumptech.glide.Glide
import com.talverex.simsale.R
import com.talverex.simsale.data.model.BannerContent

/**
 * 팝업 배너: the banners of one position ("start" on launch, "end" on leaving), paged endlessly.
 * onBanner gets the tapped banner, onEnd is the "end" popup's exit button and onCancel runs when
 * the popup is cancelled with back.
 */
class PopupBannerDialog(
    val mode: String,
    val onBanner: ((BannerContent) -> Unit)?,
    val onEnd: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
) : BindingFragment<PopupBannerBinding>(R.layout.view_dialog_popup_banner) {

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Told when the popup is gone, whichever way it was closed.
     */
    var dismissListener: DismissListener? = null

    /**
     * Read once per dialog on first use; the filtered list, the intervals and the auto flag all
     * come from this one read.
     */
    private val bannerInfo by lazy { AppPrefs.getBanner(requireContext()) }
    /**
     * The filter keeps the banners whose position equals mode exactly. Null content becomes an
     * empty list, so the tabs, the page count and startIndex all handle zero banners without a
     * null check.
     */
    @get:JvmName("bannerContentsLazy")
    private val bannerContents by lazy { bannerInfo.content?.filter { it.position == mode } ?: listOf() }

    val autoScrollEnabled: Boolean get() = bannerInfo.isAuto
    /**
     * Any mode other than "end" uses startInterval.
     */
    val interval: Int get() = if (mode == "end") bannerInfo.endInterval else bannerInfo.startInterval

    /**
     * The pager starts in the middle of its endless range, on a position that shows the first banner.
     */
    val startIndex: Int get() = bannerContents.size.let { count -> if (count == 0) 0 else Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % count }

    @get:JvmName("countDownHelperLazy")
    private val countDownHelper by lazy {
        // Created on first use: when auto scroll starts, when getCountDownHelper is called, or at
        // the latest in onDestroyView, which reads it.
        CountDownHelper(CountDownHelper.MIN_SEC_TYPE).apply { listener = BannerAutoScrollListener(this@PopupBannerDialog) }
    }

    /**
     * Never actually returns null, though the type allows it.
     */
    fun getBannerContents(): List<BannerContent>? = bannerContents

    fun getCountDownHelper(): CountDownHelper = countDownHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the full-screen style applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.setDialog(this)
        // One blank tab per banner; with zero banners there are no tabs.
        bannerContents.forEach { _ -> binding.tabLayout.addTab(binding.tabLayout.newTab()) }
        binding.bannerPager.adapter = PageAdapter(BannerDismissForwarder(this))
        // Without smooth scroll. With 2 banners the start is 1073741823 minus 1, that is
        // 1073741822, which leaves remainder 0 and shows the first banner; with zero banners it is
        // 0 and there are no pages.
        binding.bannerPager.setCurrentItem(startIndex, false)
        binding.bannerPager.registerOnPageChangeCallback(BannerPageChangeCallback(this))
        // A single banner never rolls: both isAuto and more than one banner are needed.
        if (autoScrollEnabled && bannerContents.size > 1) {
            // The interval is multiplied by 1000 before start, so 5 becomes 5000.
            countDownHelper.start(interval * 1000)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is cancelled, for example with back; onDismiss below runs for
        // every close, a cancel included.
        onCancel?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the framework's own dismiss handling, whatever closed the popup.
        dismissListener?.onDismiss()
    }

    override fun onDestroyView() {
        // Cleared before the view goes, so the helper no longer holds this dialog through
        // BannerAutoScrollListener.
        countDownHelper.listener = null
        super.onDestroyView()
    }

    private inner class PageAdapter(val closer: DismissListener) : RecyclerView.Adapter<BindingViewHolder>() {
        /**
         * Int.MAX_VALUE pages make the strip endless when there is at least one banner; zero
         * banners give zero pages, so onBindViewHolder never takes a remainder by zero.
         */
        override fun getItemCount(): Int = if (bannerContents.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder(DataBindingUtil.inflate<SingleImageBinding>(LayoutInflater.from(parent.context), R.layout.view_item_popup_banner, parent, false))

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            // The position's remainder picks the banner: with 2 banners, position 1073741825 gives
            // 1, the second.
            val banner = bannerContents[position % bannerContents.size]
            val image = (holder.binding as SingleImageBinding).imageView
            // Glide is bound to the image view, so the load follows that view's host lifecycle.
            Glide.with(image).load(banner.image).into(image)
            // Set on every bind, so a recycled holder's listener always refers to the banner it
            // now shows.
            image.setOnClickListener {
                onBanner?.invoke(banner)
                // onBanner runs first, so the caller has the banner before the closer is told.
                closer.onDismiss()
            }
        }
    }
}
