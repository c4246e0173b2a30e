/*
 * Collects stateless top-level helpers for binding text, tags, status bars, pagers, lists and
 * tabs, plus small utilities for web headers, coroutine and RxJava error routing, notification
 * analytics, badge broadcasts, system properties, query encoding, byte masking and encodation-mode
 * lookahead. The only state they share lives in views. startScroll and stopScroll both use the
 * Disposable kept under the R.id.tag_timer tag, and setSubGnbIcon stores its item under
 * R.id.tag_item. Some helpers work as chains: systemPropertyInt goes through systemPropertyLong to
 * readSystemProperty, sendBadgeBroadcast goes through sendIntentExplicitly to resolveBroadcast,
 * buildQuery goes through percentEncode, and logToScion goes through getTopic. lookAheadTest
 * scores each mode per character, using isDigit, isExtendedAscii, isNativeX12 and isX12TermSep,
 * and ranks the scores with findMinimums.
 */
@file:JvmName("ViewUtils")

package app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.view.doOnPreDraw
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.Component
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.util.OnThrottleClickListener
import com.talverex.simsale.util.Util

import app.api.SubGnb
import app.prefs.AppPrefs.Access
import app.startup.ProductDividerItemDecoration
import app.ui.binding2.PagerAttachTrackingListener
import app.ui.binding2.AutoScrollConsumer
import app.ui.binding2.PagerScrollStateCallback
import app.ui.binding2.IconSizeTarget
import app.ui.binding2.LiveBannerTarget
import app.ui.binding2.PageIndicatorScrollListener
import app.ui.binding2.PagerCounterCallback
import app.ui.binding2.TabPositionSyncListener
import app.ui.binding2.TabTitleBinder
import app.ui.decoration.SpaceDividerItemDecoration
import app.ui.holder.BindingViewHolder

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.socket.client.On
import io.socket.emitter.Emitter

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.leolin.shortcutbadger.ShortcutBadgeException

import okhttp3.HttpUrl
import okio.Buffer

/**
 * Cuts the current text to its first islimit characters and appends "...", even when the length
 * equals the limit exactly; shorter text is left as it is. With islimit 5, "abcdefg" becomes
 * "abcde...". The cut result is rebuilt as a String, so any spans in the original text are lost.
 */
internal fun truncateText(tv: TextView, islimit: Int) {
    tv.text = tv.text.let {
        if(it.length >= islimit) it.subSequence(0, islimit).toString() + "..." else {
            it
        }
    }
}

/**
 * Both branches render the HTML into a Spanned. FROM_HTML_MODE_LEGACY on API 24 and later gives
 * the same block spacing as the deprecated one-argument call used on older releases.
 */
internal fun TextView.setHtmlText(text: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text)
    }
}

internal fun setHtmlContent(textView: TextView, str: String) {
    textView.setHtmlText(str)
}

/**
 * Binds the menu entry at position, or hides the view when the list is null or too short.
 * INVISIBLE rather than GONE keeps the slot's space, so the remaining entries do not shift.
 */
internal fun setSubGnbIcon(textView: TextView, subGnb: SubGnb, position: Int) {
    textView.apply {

        if( (subGnb.subGnbList?.size ?: 0) <= position) {
            visibility = View.INVISIBLE
            return
        }else{
            visibility = View.VISIBLE
        }

        val item = subGnb.subGnbList?.get(position)
        val imgUrl = item?.imgUrl
        // An entry without an image URL returns here with the view visible, before its id, text
        // and tag are set. Whatever a recycled view showed before stays on screen.
        if (TextUtils.isEmpty(imgUrl)) return

        // The icon is loaded asynchronously into IconSizeTarget, so it can arrive after the text
        // and tag set below.
        Glide.with(this)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(IconSizeTarget(context, this))
        // Every view bound here gets the same id, R.id.tvSubGnb.
        id = R.id.tvSubGnb
        text = item?.menuDsplNm
        // Keeps the bound item on the view so it can be read back later with
        // getTag(R.id.tag_item).
        setTag(R.id.tag_item, item)
    }
}

internal fun setDateText(view: TextView, timestamp: Long?) {
    view.apply {
        if(timestamp != null ) {
            // The pattern has no year and uses the device's default locale and time zone, so March
            // 5 shows as "03.05". A null timestamp leaves the previous text in place.
            val format = "MM.dd"
            val dateStyle: DateFormat = SimpleDateFormat(format)
            val date = Date(timestamp)
            text = dateStyle.format(date)
        }
    }
}

/**
 * Rebuilds a row of shipping and marketing badges from product flags. ll.tag is read as a set of
 * markers: "marketing" allows the marketing-words badge, "icon" adds the leading tag icon, and
 * "smallText" switches the text size from 12sp to 11sp. A null product returns before any views
 * are removed, so the old badges stay.
 */
internal fun setProductTags(ll: LinearLayout, product: Product?) {
    if (product == null) return

    // Clearing first keeps badges from piling up when a recycled row is bound again.
    ll.removeAllViews()
    val tag = ll.tag?.toString()
    val isMarketingWordTag = tag?.contains("marketing")
    val isIconWordTag = tag?.contains("icon")
    val isSmallText = tag?.contains("smallText")
    val textSize = if(isSmallText == true) 11 else 12

    val context = ll.context
    val inflater = LayoutInflater.from(context)
    val versionInfo = Access.getVersion(context)
    ll.visibility = View.VISIBLE
    // With neither shipping flag set, at most one badge is shown. "무료배송" wins, then marketing
    // words, and with neither of those the whole row is hidden.
    if(!product.shippingToday && !product.shippingTomorrow) {
        // A badge counts only when its title equals "무료배송" exactly. Null badges and a null list
        // both count as zero.
        val freeShippingCount = product.badges?.count { it?.title == "무료배송" } ?: 0
        if(freeShippingCount > 0) {
            val badge = (inflater.inflate(R.layout.view_product_tag, ll, false) as TextView).apply {
                setTextColor(ContextCompat.getColor(context, R.color.sky_blue))
                text = "무료배송"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            }
            ll.addView(badge)
        } else if(!TextUtils.isEmpty(product.cfMrktWrds) && isMarketingWordTag == true) {
            val marketing = (inflater.inflate(R.layout.view_product_tag, ll, false) as TextView).apply {
                setBackgroundResource(R.drawable.bg_badges_marketing)
                text = product.cfMrktWrds
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            }
            ll.addView(marketing)
        } else {
            // GONE takes the row out of layout. Any later bind that adds badges sets it VISIBLE
            // again at the top of this function.
            ll.visibility = View.GONE
        }
    } else {
        val todayShipping = (inflater.inflate(R.layout.view_product_tag, ll, false) as TextView)
        if(isIconWordTag == true){
            todayShipping.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_ico_tag_pass , 0 ,0 ,0)
        }
        // The label comes from the app-wide version info, not from which product flag is set. A
        // product with only shippingTomorrow still shows "오늘출발" when isShiptoday is true.
        todayShipping.text = if(versionInfo.isShiptoday == true) "오늘출발" else "내일출발"
        todayShipping.setTextColor(ContextCompat.getColor(context, R.color.sky_blue))
        todayShipping.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        ll.addView(todayShipping)

        // Here the free-shipping badge follows the shipping label and gets a dot drawable instead
        // of the icon.
        val freeShippingCount = product.badges?.count { it?.title == "무료배송" } ?: 0
        if(freeShippingCount > 0) {
            val badge = (inflater.inflate(R.layout.view_product_tag, ll, false) as TextView).apply {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_tag_dot , 0 ,0 ,0)
                setTextColor(ContextCompat.getColor(context, R.color.sky_blue))
                text = "무료배송"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            }
            ll.addView(badge)
        }
    }
}

/**
 * Parses the string as a Long and groups thousands with commas. "%,3d" pads to at least three
 * characters, and trim removes that padding: "1234567" gives "1,234,567" and "5" gives "5". Any
 * parse failure, such as "12a" or "", returns an empty string.
 */
internal fun String.toPrice() : String {
    var str = ""
    try {
        val money = java.lang.Long.parseLong(this)
        // Grouping follows the default locale, so the separator may not be a comma on every
        // device.
        val formatter = String.format("%,3d", money)
        str = formatter.trim()
    }catch (e: Exception){
    }
    return str
}

/**
 * Same formatting for an Int: 1000 gives "1,000" and -42 gives "-42".
 */
internal fun Int.toPrice(): String {
    val formatter = String.format("%,3d", this)
    return formatter.trim()
}


/**
 * Loads the page with app identification headers. Members also get both stored tokens and
 * MEMBER-TYPE "01", while everyone else gets MEMBER-TYPE "02" and no token headers.
 */
fun WebView.loadUrlWithToken(url: String) {
    val headers = HashMap<String, String>().apply {
        put("app-name", Access.getAppName(context))
        put("app-version-code", Access.getVersionCode(context).toString())
        put("app-version-name", Access.getVersionName(context))
        if (Access.isMemberLoggedIn(context)) {
            put("JSN-AUTH", Access.getAccessToken(context))
            put("JSN-REAUTH", Access.getRefreshToken(context))
            put("MEMBER-TYPE", "01")
        } else
            put("MEMBER-TYPE", "02")
    }
    loadUrl(url, headers)
}

/**
 * Same headers as loadUrlWithToken, plus uid and pid for every caller.
 */
fun WebView.loadUrlWithTokenWithPid(url: String, pno : String?) {
    val headers = HashMap<String, String>().apply {
        put("app-name", Access.getAppName(context))
        put("app-version-code", Access.getVersionCode(context).toString())
        put("app-version-name", Access.getVersionName(context))
        if (Access.isMemberLoggedIn(context)) {
            put("JSN-AUTH", Access.getAccessToken(context))
            put("JSN-REAUTH", Access.getRefreshToken(context))
            put("MEMBER-TYPE", "01")
        } else
            put("MEMBER-TYPE", "02")
        put("uid", Access.getUid(context))
        put("pid", Access.getPid(context))
        // push-sno is sent only for a non-null, non-empty pno, so pages opened without a push
        // number get no such header.
        if (!pno.isNullOrEmpty())
            put("push-sno", pno)
    }
    loadUrl(url, headers)
}

/**
 * Unlike the other loaders, this one sends both token headers whether or not a member is logged
 * in, and adds the product id as idx.
 */
fun WebView.loadUrlWithProductId(url: String, productId: String) {
    val headers = HashMap<String, String>().apply {
        put("app-name", Access.getAppName(context))
        put("app-version-code", Access.getVersionCode(context).toString())
        put("app-version-name", Access.getVersionName(context))
        put("JSN-AUTH", Access.getAccessToken(context))
        put("JSN-REAUTH", Access.getRefreshToken(context))
        put("idx",productId)
    }
    loadUrl(url, headers)
}

/**
 * Keeps at most 11 characters. Twelve or more are cut to the first 11 plus "...", so
 * "abcdefghijkl" shows "abcdefghijk...".
 */
fun setEllipsizedText(view: TextView, text: String) {
    val maxLength = 11

    if (text.length > maxLength) {
        val truncatedText = text.substring(0, maxLength)
        view.text = "$truncatedText..."
    } else {
        view.text = text
    }
}

/**
 * Locks the activity to sensor portrait first, then restores a visible status bar. API 21 gets a
 * black bar. Newer releases clear the fullscreen window flag, set dark status icons and use a
 * white bar.
 */
internal fun Fragment.clearStatusBar() {
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
        setStatusBarBlack()
        return
    }

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Assigning systemUiVisibility replaces every earlier flag, which also drops the
            // immersive and hide-navigation flags set by setStatusBarHidden.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        }
    }
}

/**
 * Setting the flags to 0 clears light-status and immersive flags but leaves FLAG_FULLSCREEN on the
 * window untouched.
 */
internal fun Fragment.setStatusBarBlack() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        requireActivity().window.apply {
            decorView.systemUiVisibility = 0
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.black)
        }
    }
}

/**
 * Same bar styling as clearStatusBar, but it neither changes orientation nor clears
 * FLAG_FULLSCREEN.
 */
internal fun Fragment.setStatusBarMainColor() {
    when {
        Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP -> {
            setStatusBarBlack()
            return
        }

        Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP -> {
            requireActivity().window.apply {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
            }
        }
    }
}

/**
 * Does nothing unless the host is an AppCompatActivity and the view contains R.id.toolbar. In that
 * case the toolbar becomes the action bar, with its title and up button hidden.
 */
internal fun Fragment.initToolbar(view: View) {
    (requireActivity() as? AppCompatActivity)?.let { activity ->
        view.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->

            activity.let {
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.setDisplayShowTitleEnabled(false)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }

            // Opting in makes the fragment's options-menu callbacks run for this toolbar.
            this.setHasOptionsMenu(true)
        }
    }
}

/**
 * Starts the timed paging before the first draw and wires both listeners on the pager's first
 * attach. doOnAttach and doOnDetach each fire once, and doOnAttach runs at once if the pager is
 * already attached.
 */
internal fun ViewPager2.autoScroll(intervalInSeconds: Long) {
    val attachListener = PagerAttachTrackingListener(this, intervalInSeconds)
    val pageChangeCallback = PagerScrollStateCallback(this, intervalInSeconds)

    // startScroll disposes any earlier timer stored on this pager, so calling autoScroll twice
    // does not run two timers.
    doOnPreDraw { startScroll(intervalInSeconds) }

    doOnAttach {
        addOnAttachStateChangeListener(attachListener)
        registerOnPageChangeCallback(pageChangeCallback)
    }
    // Both listeners are removed on the first detach only. A pager attached again later does not
    // get them back from here.
    doOnDetach {
        removeOnAttachStateChangeListener(attachListener)
        unregisterOnPageChangeCallback(pageChangeCallback)
    }
}

/**
 * The two shipping labels are drawn blue (#2680eb) and bold, and every other title #333333 and
 * normal. Passing the current typeface keeps the font family.
 */
internal fun setTextStyleByLabel(tv: TextView, title : String?) {
    if(title == "무료배송" || title == "내일출발") {
        tv.setTextColor(Color.parseColor("#2680eb"))
        tv.setTypeface(tv.typeface, Typeface.BOLD)
    } else {
        tv.setTextColor(Color.parseColor("#333333"))
        tv.setTypeface(tv.typeface, Typeface.NORMAL)
    }
}

// 날짜 포맷
internal fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
    // Builds a US-locale SimpleDateFormat from the two style codes. Styles other than FULL, LONG,
    // MEDIUM and SHORT throw IllegalArgumentException. FULL time style and LONG time style give
    // the same pattern. Date SHORT with time SHORT gives "M/d/yy h:mm a", for example "3/5/24 9:07
    // PM".
    val dateFormatPattern = when (dateStyle) {
        DateFormat.FULL -> "EEEE, MMMM d, yyyy"
        DateFormat.LONG -> "MMMM d, yyyy"
        DateFormat.MEDIUM -> "MMM d, yyyy"
        DateFormat.SHORT -> "M/d/yy"
        else -> throw java.lang.IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    val timeFormatPattern = when (timeStyle) {
        DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
        DateFormat.MEDIUM -> "h:mm:ss a"
        DateFormat.SHORT -> "h:mm a"
        else -> throw java.lang.IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    val dateTimeFormatPattern = "$dateFormatPattern $timeFormatPattern"

    return SimpleDateFormat(dateTimeFormatPattern, Locale.US)
}

/**
 * Returns null instead of throwing when resId does not exist, after logging the miss.
 */
internal fun getDrawableCompat(context: Context, resId: Int): Drawable? =
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                context.getDrawable(resId)
            else
                @Suppress("DEPRECATION")
                context.resources.getDrawable(resId)
        } catch (nfe: Resources.NotFoundException) {
            Log.e("OAuthLoginUiUtil", "drawable not found")
            null
        }


/**
 * Passing null as the typeface resets the font family to the default as well as the weight.
 */
internal fun TextView.setTextBold(isBold: Boolean) {
    setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

/**
 * Underlines the whole current text when isLimit is true. False leaves the text untouched and does
 * not remove an underline added earlier.
 */
internal fun setUnderlined(view: TextView, isLimit: Boolean) {
    if(isLimit){
        val content = SpannableString(view.text)
        content.setSpan(UnderlineSpan(), 0, view.text.length, 0)
        view.setText(content)
    }
}

/**
 * Builds the description from a string resource that takes the type label and the title, then
 * renders it as HTML.
 */
internal fun setInquiryDescription(textView: TextView, inquiryType: Constant.InquiryType?, inquiryTitle: String) {
    val context = textView.context
    // Labels depend on the declaration order of Constant.InquiryType, so reordering that enum
    // changes them. A null type, or an ordinal above 3, gives an empty label.
    val typeText = when(inquiryType?.ordinal) {
        0 -> "상품문의"
        1 -> "배송"
        2 -> "취소,교환,환불"
        3 -> "기타"
        else -> ""
    }
    val string = context.getString(R.string.title_inquiry_type_description, typeText, inquiryTitle)
    textView.setHtmlText(string)
}

/**
 * Straight pass-through to launch with the same defaults.
 */
fun CoroutineScope.launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(context, start, block)
}

/**
 * Counts UTF-16 characters only; letters and punctuation pass as long as there are 10 or 11 of
 * them.
 */
fun String.isLength10Or11(): Boolean {
    return this.length == 10 || this.length == 11
}

/**
 * TabLayoutMediator.attach throws if the pager has no adapter, so the adapter must be set before
 * this call. The true flag makes the mediator rebuild the tabs when the adapter data changes.
 */
internal fun setupTabsWithPager(view: TabLayout, viewPager: ViewPager2, tabArray: Array<String>) {
    TabLayoutMediator(view, viewPager, true, TabTitleBinder(tabArray)).attach()

    // Added after the mediator's own listener, so both run on every tab selection.
    view.addOnTabSelectedListener(TabPositionSyncListener(view))
}

/**
 * Depends on TabLayout's first child being the strip that holds one ViewGroup per tab. If that
 * layout differs, the casts throw ClassCastException.
 */
internal fun TabLayout.changeTabsTextBold(selectedPosition: Int) {
    val tabsViewGroup = getChildAt(0) as ViewGroup

    for (i in 0 until tabsViewGroup.childCount) {
        val tabViewGroup = tabsViewGroup.getChildAt(i) as ViewGroup

        for (j in 0 until tabViewGroup.childCount) {
            val tabViewChild = tabViewGroup.getChildAt(j)

            if (tabViewChild is TextView) {
                // Only the tab at selectedPosition turns bold. A position outside the tab range
                // leaves every tab normal.
                tabViewChild.setTypeface(null, if (i == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}

/**
 * Each call adds another decoration, so calling it twice doubles the spacing.
 */
internal fun RecyclerView.setSpaceDivider(space : Float) {
    addItemDecoration(SpaceDividerItemDecoration(space))
}

/**
 * Adds a vertical-list divider drawn with the given drawable. It throws if the resource yields no
 * drawable.
 */
internal fun RecyclerView.setDivider(resId: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(context, resId)
    divider.setDrawable(drawable!!)
    addItemDecoration(divider)
}

internal fun RecyclerView.setProductDivider(marginStart: Boolean, marginEnd: Boolean) {
    addItemDecoration(
            ProductDividerItemDecoration(context, marginStart, marginEnd)
    )
}

/**
 * Rebuilds a row of numTabs square sort indicators as CheckBoxes. Only the one at selectedIndex is
 * checked, and a selectedIndex outside the range leaves all unchecked.
 */
internal fun setupSortTabs(fragment: Fragment, layout: LinearLayout, numTabs: Int, selectedIndex: Int) {
    val context = fragment.requireActivity()

    layout.removeAllViews()

    for (i in 0 until numTabs) {
        val checkBox = CheckBox(context).apply {
            // Each view id equals its index, so the row can be looked up by position.
            id = i
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.selector_small_sort_tab_indicator, null)
        }

        checkBox.isChecked = (i == selectedIndex)

        // Six dp is both the side of each indicator and the gap before it. The first indicator
        // also gets that start margin.
        val size = Util.dpToPx(context, 6)
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                size, size
        )

        params.setMargins(size, 0, 0, 0)

        checkBox.layoutParams = params

        // CheckBox를 LinearLayout에 추가
        layout.addView(checkBox)
    }
}

/**
 * Snaps the list page by page and reports the snapped position through
 * PageIndicatorScrollListener, to the optional indicator text and callback.
 */
internal fun RecyclerView.attachToPagerSnapHelper(
        snapHelper: SnapHelper,
        tvIndicator: TextView? = null,
        snapCount: Int? = null,
        onSnappedListener: ((Int) -> Unit)? = null
) {
    val scrollListener = PageIndicatorScrollListener(this, snapHelper, snapCount, onSnappedListener, tvIndicator)

    // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already has
    // a fling listener, so a list can take only one snap helper.
    snapHelper.attachToRecyclerView(this)

    // The scroll listener is added on every later attach and removed on every detach. A list that
    // is already attached gets it only after its next attach.
    doOnEachAttach({ addOnScrollListener(scrollListener) }, { removeOnScrollListener(scrollListener) })
}

/**
 * Runs attached every time the view is attached to a window and detached every time it leaves
 * one, unlike doOnAttach and doOnDetach, which run once.
 */
internal fun View.doOnEachAttach(attached: () -> Unit, detached: () -> Unit) {
    // The listener is never removed, so every call adds one more pair of callbacks that stays for
    // the view's lifetime.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = attached()
        override fun onViewDetachedFromWindow(v: View) = detached()
    })
}

/**
 * Forces landscape and hides both the status and navigation bars. IMMERSIVE_STICKY lets a swipe
 * show the bars briefly, after which they hide again.
 */
internal fun Fragment.setStatusBarHidden() {
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    requireActivity().window.apply {
        this.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The LAYOUT_* flags keep content laid out at full size while the bars come and go.
        this.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}

// --  banner live 상태표시  --//
internal fun setLiveBannerStatus(tv: TextView, item: Live?) {
    // A null item leaves the view exactly as it was.
    if (item == null) return

    if (item.programStatus == "wait") {
        // Parses with the device's default locale and time zone. A startDatetime in any other
        // shape makes parse throw ParseException. The text then shows the wait text, a space and
        // the start time as HH:mm:ss.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.startDatetime)
        val startTime = date!!.time

        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the intrinsic size first.
        val drawable = ContextCompat.getDrawable(tv.context, R.drawable.ico_live_bn_tit)?.apply {
            setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
        }
        tv.setCompoundDrawables(drawable, null, null, null)

        tv.text = item.lineBannerWaitText + " " + SimpleDateFormat("HH:mm:ss").format(startTime)

    } else if (item.programStatus == "onair") {
        // Loads an animated raw resource asynchronously into LiveBannerTarget, which receives the
        // item as well.
        Glide.with(tv)
                .load(R.raw.tag_live_home_w)
                .into(LiveBannerTarget(tv, item))
    } else {

        // Any other status, including null, clears both the icon and the text.
        tv.setCompoundDrawables(null, null, null, null)
        tv.text = ""

    }
}

internal fun setThrottledClickListener(view: View, listener: View.OnClickListener) {
    view.setOnClickListener(OnThrottleClickListener(listener))
}

// 카운터 보여주기
internal fun ViewPager2.pageChangeDetact(tvCount: TextView, tvSize: TextView, pageCount: Int?) {
    // Shows "1" of N straight away. N is pageCount when given, otherwise the adapter's item count,
    // and 0 when there is no adapter.
    val pageChangeCallback = PagerCounterCallback(this, pageCount, tvCount, tvSize)
    val pageSize = pageCount ?: adapter?.itemCount ?: 0

    tvCount.text = "1"
    tvSize.text = pageSize.toString()

    // The counter callback is active only while the pager is attached. As with doOnEachAttach
    // elsewhere, it starts on the next attach event.
    doOnEachAttach({ registerOnPageChangeCallback(pageChangeCallback) }, { unregisterOnPageChangeCallback(pageChangeCallback) })
}

/**
 * Picks the visible video item with the largest visible height ratio, scanning from the bottom up.
 */
fun RecyclerView.findBestViewHolder(
        firstPosition: Int,
        lastPosition: Int,
        isVideo: (Int) -> Boolean
) : BindingViewHolder? {
    // position stays -1 until a video item is found. A null result means no video item was visible
    // in the range.
    var position: Int = -1

    // With a single visible position, that position is taken without checking isVideo or
    // visibility.
    if (firstPosition != lastPosition) {
        var selectedPercent = -1f

        for (i in lastPosition downTo firstPosition) {
            // The first visible position maps adapter positions to child indexes.
            // GridLayoutManager extends LinearLayoutManager, so the first branch handles grids
            // too.
            val firstVisible = when (layoutManager) {
                is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                is GridLayoutManager -> (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                else -> 0
            }
            val child: View? = getChildAt(i - firstVisible)
            val thisPercent = if (child != null) {
                val rect = Rect()
                child.getLocalVisibleRect(rect)
                // The share of the child's height that is on screen, as a percentage. A child
                // 400px tall with 300px visible scores 75.
                rect.height().toFloat() / child.height * 100f
            } else {
                0f
            }

            val shouldSelected: Boolean = isVideo(i)
            // <= lets an equal score from a higher position replace a lower one. Because the loop
            // runs from the bottom up, ties go to the topmost video item. With scores 75 at
            // position 5 and 75 at position 3, position 3 wins.
            if ((position < 0 || selectedPercent <= thisPercent) && shouldSelected) {
                position = i
                selectedPercent = thisPercent
            }
        }
    } else
        position = firstPosition

    if (position < 0)
        return null

    // The child index here subtracts firstPosition, not the first visible position used in the
    // loop above.
    val findViewByPosition = getChildAt(position - firstPosition) ?: return null

    return getChildViewHolder(findViewByPosition) as? BindingViewHolder
}

/**
 * Thin wrapper that registers an SDK version read from the Context through the extractor.
 */
fun createLibraryVersionComponentFromContext(
        sdkName: String,
        extractor: LibraryVersionComponent.VersionExtractor<Context>
): Component<*> {
    return LibraryVersionComponent.fromContext(sdkName, extractor)
}

/**
 * Reads the charset of the Content-Type response header, falling back to utf-8.
 */
fun getEncodingType(headers: Map<String, List<String>>): String {
    // Splits each Content-Type value on ";" and takes the part after "=" in any piece containing
    // "charset". For "text/html; charset=euc-kr" it returns "euc-kr". Values of two characters or
    // fewer are ignored, so the default stays "utf-8".
    var encoding = "utf-8"
    for (key in headers.keys) {
        if ("Content-Type".equals(key, ignoreCase = true)) {
            for (value in headers[key]!!) {
                val params = value.split(";")
                for (param in params) {
                    if (param.contains("charset")) {
                        // dropLastWhile removes a trailing empty piece, so "charset=" leaves only
                        // the name.
                        val pair = param.split("=").dropLastWhile { it.isEmpty() }
                        if (pair[1].length > 2) {
                            encoding = pair[1]
                        }
                    }
                }
                if (Log.isLoggable("HttpConnectionUtil", Log.DEBUG)) {
                    Log.d("HttpConnectionUtil", "encoding type from response : $encoding")
                }
            }
        }
    }
    return encoding
}

fun Any.simpleClassName(): String = this.javaClass.simpleName

/**
 * Uses the identity hash, so an overridden hashCode has no effect on the result.
 */
fun Any.identityHex(): String = Integer.toHexString(System.identityHashCode(this))

/**
 * Returns the sender only when it is a topic path starting with "/topics/"; otherwise null.
 */
fun getTopic(extras: Bundle): String? {
    val from = extras.getString("from")
    if (from != null && from.startsWith("/topics/")) {
        return from
    }
    return null
}

/**
 * Returns false for a null intent, for the direct-boot receive action and for missing extras. It
 * returns true only when "google.c.a.e" is exactly "1".
 */
fun isAnalyticsEnabled(intent: Intent?): Boolean {
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras != null) {
            return "1" == extras.getString("google.c.a.e")
        }
    }
    return false
}

/**
 * Sends the exception to the context's CoroutineExceptionHandler if there is one. Otherwise it
 * goes to the current thread's uncaught-exception handler.
 */
fun handleCoroutineError(context: CoroutineContext, exception: Throwable) {
    var error = exception
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, error)
            return
        }
    } catch (t: Throwable) {
        // If the handler itself throws, the failure is wrapped and the original is attached as
        // suppressed, so neither is lost. A handler that rethrows the same exception is passed on
        // unwrapped.
        if (error !== t) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, error) }
        return
    }
    Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, error) }
}

/**
 * Slides the view in from the top or out above it.
 */
fun animateSlideVisibility(v: View, isVisible: Boolean) {
    // Slides in to y 0 or out to minus the view's height, over 80 ms.
    val animator = v.animate()
    animator.duration = 80L
    if (isVisible) {
        // A view already in the target state is not animated again. Showing sets VISIBLE before
        // the slide starts, and hiding sets GONE only when the slide ends.
        if (v.visibility == View.VISIBLE) return
        animator.y(0f).withStartAction { v.visibility = View.VISIBLE }
    } else {
        if (v.visibility == View.GONE) return
        animator.y(-v.height.toFloat()).withEndAction { v.visibility = View.GONE }
    }
    animator.start()
}

/**
 * Same version split as setHtmlText, but returns the Spanned instead of setting it on a view.
 */
fun String.htmlToString(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * Empty strings show no toast.
 */
fun String.showToast(context: Context) {
    if (!TextUtils.isEmpty(this)) {
        Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
    }
}

fun illegalCharacter(c: Char) {
    val hex = Integer.toHexString(c.toInt())
    val padded = "0000".substring(0, 4 - hex.length) + hex
    throw IllegalArgumentException("Illegal character: $c (0x$padded)")
}

/**
 * Creates the coroutine without an interceptor, then wraps it with the context's dispatcher, so
 * resuming with Unit starts the block on that dispatcher. onCancellation is never called here.
 */
fun <R, T> startCancellable(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        block.createCoroutineUnintercepted(receiver, completion)
                .intercepted()
                .resumeWith(Result.success(Unit))
    } catch (e: Throwable) {
        // An exception thrown while the coroutine is being created or started is delivered to
        // completion as a failure instead of propagating.
        completion.resumeWith(Result.failure(e))
    }
}

/**
 * Emits every intervalInSeconds seconds, with the first tick after one full interval, and runs
 * AutoScrollConsumer on the main thread.
 */
fun ViewPager2.startScroll(intervalInSeconds: Long) {
    stopScroll()
    // The Disposable is kept as a view tag, and stopScroll disposes it from there. The earlier
    // stopScroll call ensures at most one live timer per pager.
    setTag(
            R.id.tag_timer,
            Observable.interval(intervalInSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AutoScrollConsumer(this))
    )
}

/**
 * Does nothing if no timer was stored. The tag keeps the disposed subscription until startScroll
 * replaces it.
 */
fun ViewPager2.stopScroll() {
    (getTag(R.id.tag_timer) as? Disposable)?.dispose()
}

/**
 * Suspends, then resumes on Dispatchers.Default with this exception, so the throw reaches the
 * caller after a thread hop instead of at once.
 */
suspend fun Exception.suspendAndThrow() {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // Returning COROUTINE_SUSPENDED tells the caller to wait for the dispatched resume.
        COROUTINE_SUSPENDED
    }
}

/**
 * Returns defaultValue when the property is unset or cannot be read. A value that is not a Long,
 * or lies outside minValue..maxValue, throws IllegalStateException. With the default bounds, "0"
 * fails and "5" returns 5.
 */
fun systemPropertyLong(
        propertyName: String,
        defaultValue: Long,
        minValue: Long = 1L,
        maxValue: Long = Long.MAX_VALUE
): Long {
    val value = readSystemProperty(propertyName) ?: return defaultValue
    val parsed = value.toLongOrNull()
            ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
    if (minValue > parsed || maxValue < parsed) {
        throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
    }
    return parsed
}

/**
 * Space, digits, capital letters and the three separator characters from isX12TermSep count as
 * native.
 */
fun isNativeX12(c: Char): Boolean {
    return isX12TermSep(c) || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
}

/**
 * A SecurityException from the system is treated the same as an unset property and returns null.
 */
fun readSystemProperty(propertyName: String): String? {
    var value: String? = null
    try {
        value = System.getProperty(propertyName)
    } catch (e: SecurityException) {
    }
    return value
}

/**
 * Null and empty are false. Whitespace counts as text.
 */
fun hasText(text: CharSequence?): Boolean {
    return (text?.length ?: 0) > 0
}

fun systemPropertyInt(
        propertyName: String,
        defaultValue: Int,
        minValue: Int = 1,
        maxValue: Int = Int.MAX_VALUE
): Int {
    // The range check runs against Int bounds, so the narrowing to Int never changes the value.
    return systemPropertyLong(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
}

/**
 * Start and end are clamped to the row, and the end is exclusive. The result is true when no byte
 * in range equals 1, which includes an empty range.
 */
fun isWhiteHorizontal(row: ByteArray, from: Int, to: Int): Boolean {
    var i = Math.max(from, 0)
    val end = Math.min(to, row.size)
    while (i < end) {
        if (row[i] == 1.toByte()) {
            return false
        }
        i++
    }
    return true
}

/**
 * Scans rows from..to-1 of one column. The row range is clamped, but col is used as given.
 */
fun isWhiteVertical(array: Array<ByteArray>, col: Int, from: Int, to: Int): Boolean {
    var i = Math.max(from, 0)
    val end = Math.min(to, array.size)
    while (i < end) {
        if (array[i][col] == 1.toByte()) {
            return false
        }
        i++
    }
    return true
}

/**
 * Rethrows errors the program cannot recover from. Everything else returns normally so the caller
 * can handle it.
 */
fun throwIfFatal(t: Throwable) {
    if (t is VirtualMachineError) {
        throw t
    }
    if (t is ThreadDeath) {
        throw t
    }
    if (t is LinkageError) {
        throw t
    }
}

/**
 * True only for values above 240.
 */
fun isAbove240(value: Int): Boolean {
    if (value <= 160) {
        return false
    }
    return !isInRange161To240(value)
}

/**
 * Doubles are truncated toward zero (3.9 gives 3). Strings are parsed and throw
 * NumberFormatException if not numeric. Longs keep their low 32 bits, so values outside Int range
 * wrap. Any other type gives null.
 */
fun Any.toInt(): Int? {
    if (this is Double) {
        return (this as Number).toDouble().toInt()
    }
    if (this is String) {
        return Integer.parseInt(this)
    }
    if (this is Int) {
        return this
    }
    if (this is Long) {
        return (this as Number).toLong().toInt()
    }
    return null
}

/**
 * Emits the elements in iteration order and then completes.
 */
fun <T> Iterable<T>.toObservable(): Observable<T> {
    return Observable.fromIterable(this)
}

/**
 * Logs a notification event with its campaign data to Firebase Analytics.
 */
fun logToScion(event: String, extras: Bundle?) {
    // Copies campaign fields from the message extras into an analytics bundle and logs it under
    // origin "fcm". Null extras are treated as empty.
    val data = extras ?: Bundle()
    val scionPayload = Bundle()
    val composerId = data.getString("google.c.a.c_id")
    if (composerId != null) {
        scionPayload.putString("_nmid", composerId)
    }
    val composerLabel = data.getString("google.c.a.c_l")
    if (composerLabel != null) {
        scionPayload.putString("_nmn", composerLabel)
    }
    val messageLabel = data.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(messageLabel)) {
        scionPayload.putString("label", messageLabel)
    }
    val messageChannel = data.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        scionPayload.putString("message_channel", messageChannel)
    }
    val topic = getTopic(data)
    if (topic != null) {
        scionPayload.putString("_nt", topic)
    }
    val messageTime = data.getString("google.c.a.ts")
    if (messageTime != null) {
        try {
            // A timestamp that is not a number is logged and left out, and the event is still
            // sent.
            scionPayload.putInt("_nmt", Integer.parseInt(messageTime))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    val useDeviceTime = if (data.containsKey("google.c.a.udt")) data.getString("google.c.a.udt") else null
    if (useDeviceTime != null) {
        try {
            scionPayload.putInt("_ndt", Integer.parseInt(useDeviceTime))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }
    // The message type is "display" only when NotificationParams reports a notification; otherwise
    // it is "data".
    val messageType = if (true != NotificationParams.isNotification(data)) "data" else "display"
    // Only the _nr and _nf events carry the message type.
    if ("_nr" == event || "_nf" == event) {
        scionPayload.putString("_nmc", messageType)
    }
    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
        val payload = scionPayload.toString()
        Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$payload")
    }
    // Without the analytics component the event is dropped with a warning.
    val analytics = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
    if (analytics != null) {
        analytics.logEvent("fcm", event, scionPayload)
        return
    }
    Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
}

/**
 * XORs every byte the cursor walks over with the repeating mask key.
 */
fun toggleMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
    // keyIndex carries over between buffer segments, so the key keeps its phase across segment
    // boundaries. With a 4-byte key and segments of 3 and 5 bytes, the second segment starts at
    // key byte 3.
    val keyLength = key.size
    var keyIndex = 0
    do {
        val buffer = cursor.data!!
        var i = cursor.start
        val end = cursor.end
        while (i < end) {
            keyIndex %= keyLength
            buffer[i] = (buffer[i].toInt() xor key[keyIndex].toInt()).toByte()
            i++
            keyIndex++
        }
    } while (cursor.next() != -1)
}

/**
 * Chooses the cheapest encodation mode (0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base256)
 * by looking ahead at the remaining characters.
 */
fun lookAheadTest(msg: CharSequence, startpos: Int, currentMode: Int): Int {
    // Each mode gets a running cost, adding per character a fraction for compact modes and larger
    // amounts for characters a mode cannot hold. After four characters the scores are compared,
    // and otherwise at the end of the message. From ASCII, "1234" scores 2, 3.67, 3.67, 3.67, 4
    // and 5.25, which ceil to 2, 4, 4, 4, 4, 6, so ASCII (0) is returned.
    if (startpos >= msg.length) {
        return currentMode
    }
    val charCounts: FloatArray
    // Starting from ASCII gives the other modes a latch cost of 1 (1.25 for Base256). From any
    // other mode, that mode starts at 0 and the rest start one higher.
    if (currentMode == 0) {
        charCounts = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
    } else {
        charCounts = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
        charCounts[currentMode] = 0f
    }
    var charsProcessed = 0
    while (true) {
        // The message ran out before a decision. ASCII wins any tie for the minimum. Otherwise a
        // single minimum picks its mode, and every other case falls back to C40.
        if (startpos + charsProcessed == msg.length) {
            val mins = ByteArray(6)
            val intCharCounts = IntArray(6)
            val min = findMinimums(charCounts, intCharCounts, Int.MAX_VALUE, mins)
            var minCount = 0
            for (i in 0 until 6) {
                minCount += mins[i]
            }
            if (intCharCounts[0] == min) {
                return 0
            }
            if (minCount == 1 && mins[5] > 0) {
                return 5
            }
            if (minCount == 1 && mins[4] > 0) {
                return 4
            }
            if (minCount == 1 && mins[2] > 0) {
                return 2
            }
            if (minCount == 1 && mins[3] > 0) {
                return 3
            }
            return 1
        }
        val c = msg[startpos + charsProcessed]
        charsProcessed++

        if (isDigit(c)) {
            // Digits add half a unit each to the ASCII cost, since two digits share one step.
            // Other characters round the cost up first, so a pending half digit is not shared.
            charCounts[0] += 0.5f
        } else if (isExtendedAscii(c)) {
            charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat()
            charCounts[0] += 2.0f
        } else {
            charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat()
            charCounts[0] += 1.0f
        }

        if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
            charCounts[1] += 0.6666667f
        } else if (isExtendedAscii(c)) {
            charCounts[1] += 2.6666667f
        } else {
            charCounts[1] += 1.3333334f
        }

        if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
            charCounts[2] += 0.6666667f
        } else if (isExtendedAscii(c)) {
            charCounts[2] += 2.6666667f
        } else {
            charCounts[2] += 1.3333334f
        }

        if (isNativeX12(c)) {
            charCounts[3] += 0.6666667f
        } else if (isExtendedAscii(c)) {
            charCounts[3] += 4.3333335f
        } else {
            charCounts[3] += 3.3333333f
        }

        if (c in ' '..'^') {
            charCounts[4] += 0.75f
        } else if (isExtendedAscii(c)) {
            charCounts[4] += 4.25f
        } else {
            charCounts[4] += 3.25f
        }

        // Base256 costs one unit per character whatever the character is.
        charCounts[5] += 1.0f

        // A decision needs at least four characters. The ceiled costs below give a winner only
        // when the lead is clear; otherwise the loop reads more characters.
        if (charsProcessed >= 4) {
            val intCharCounts = IntArray(6)
            val mins = ByteArray(6)
            findMinimums(charCounts, intCharCounts, Int.MAX_VALUE, mins)
            var minCount = 0
            for (i in 0 until 6) {
                minCount += mins[i]
            }
            // ASCII wins only when strictly cheaper than every other mode.
            if (intCharCounts[0] < intCharCounts[5] && intCharCounts[0] < intCharCounts[1]
                    && intCharCounts[0] < intCharCounts[2] && intCharCounts[0] < intCharCounts[3]
                    && intCharCounts[0] < intCharCounts[4]) {
                return 0
            }
            // Base256 wins when it beats ASCII, or when none of modes 1 to 4 share the minimum.
            if (intCharCounts[5] < intCharCounts[0] || mins[1] + mins[2] + mins[3] + mins[4] == 0) {
                return 5
            }
            if (minCount == 1 && mins[4] > 0) {
                return 4
            }
            if (minCount == 1 && mins[2] > 0) {
                return 2
            }
            if (minCount == 1 && mins[3] > 0) {
                return 3
            }
            // C40 must beat ASCII, Base256, EDIFACT and Text by more than one unit.
            if (intCharCounts[1] + 1 < intCharCounts[0] && intCharCounts[1] + 1 < intCharCounts[5]
                    && intCharCounts[1] + 1 < intCharCounts[4] && intCharCounts[1] + 1 < intCharCounts[2]) {
                if (intCharCounts[1] < intCharCounts[3]) {
                    return 1
                }
                // When C40 and X12 tie, the remaining characters are scanned. A separator reached
                // before any non-X12 character picks X12; otherwise C40.
                if (intCharCounts[1] == intCharCounts[3]) {
                    var p = startpos + charsProcessed + 1
                    while (p < msg.length) {
                        val tc = msg[p]
                        if (isX12TermSep(tc)) {
                            return 3
                        }
                        if (!isNativeX12(tc)) {
                            break
                        }
                        p++
                    }
                    return 1
                }
            }
        }
    }
}

/**
 * A surrogate pair becomes one entry, so a 3-char string holding one pair gives 2 code points.
 */
fun toCodePoints(str: String): IntArray {
    val length = str.length
    var i = 0
    val codePoints = IntArray(str.codePointCount(0, length))
    var n = 0
    while (i < length) {
        val codePoint = str.codePointAt(i)
        codePoints[n] = codePoint
        i += Character.charCount(codePoint)
        n++
    }
    return codePoints
}

suspend fun <T> runWithContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
): T {
    return withContext(context, block)
}

/**
 * The returned handle removes this exact listener for this event, leaving other listeners on the
 * emitter in place.
 */
fun subscribeEvent(emitter: Emitter, event: String, listener: Emitter.Listener): On.Handle {
    emitter.on(event, listener)
    return On.Handle { emitter.off(event, listener) }
}

/**
 * One color is used for every state of the button.
 */
fun setBackgroundTint(button: MaterialButton, color: Int) {
    ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(color))
}

/**
 * A null result fails requireNonNull with a NullPointerException. Any failure is rethrown through
 * Exceptions.propagate, so checked exceptions leave as unchecked ones.
 */
fun callRequireNonNull(callable: Callable<Scheduler>): Scheduler {
    try {
        return Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null")
    } catch (e: Throwable) {
        throw Exceptions.propagate(e)
    }
}

/**
 * Null becomes a NullPointerException. The listed exception types pass through as they are, and
 * every other error is wrapped in UndeliverableException before it is printed and sent to the
 * thread's uncaught handler.
 */
fun reportUndeliverableError(error: Throwable?) {
    var e = error
    if (e == null) {
        e = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (!(e is OnErrorNotImplementedException || e is IllegalStateException
                    || e is NullPointerException || e is IllegalArgumentException
                    || e is CompositeException)) {
        e = UndeliverableException(e)
    }
    e.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, e)
}

/**
 * Does nothing when the context has no Job.
 */
fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
    this[Job]?.cancel(cause)
}

fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

/**
 * The comparison is case-sensitive, and every method other than GET and HEAD is allowed a body.
 */
fun permitsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Keeps the URL's encoded form, for example "/a/b?x=1", or just "/a/b" without a query.
 */
fun requestPath(url: HttpUrl): String {
    val path = url.encodedPath
    val query = url.encodedQuery
    return if (query != null) "$path?$query" else path
}

/**
 * Returns null for an allowed code and a message for a rejected one. Codes below 1000 or from 5000
 * up are out of range. 1004 to 1006 and 1012 to 2999 are reserved. 1000 and 3000 to 4999 are
 * allowed.
 */
fun closeCodeExceptionMessage(code: Int): String? {
    if (code >= 1000 && code < 5000) {
        if (code in 1004..1006 || code in 1012..2999) {
            return "Code $code is reserved and may not be used."
        }
        return null
    }
    return "Code must be in range [1000,5000): $code"
}

/**
 * A null result from the package manager becomes an empty list.
 */
fun resolveBroadcast(context: Context, intent: Intent): List<ResolveInfo> {
    val receivers: List<ResolveInfo>? = context.packageManager.queryBroadcastReceivers(intent, 0)
    return receivers ?: Collections.emptyList()
}

/**
 * Sizes are summed first so one buffer of the exact total can be filled. With exactly one input,
 * that array itself is returned rather than a copy.
 */
fun concat(arrays: Array<ByteArray>): ByteArray {
    var totalLength = 0
    for (array in arrays) {
        totalLength += array.size
    }
    val result: ByteArray
    if (arrays.isEmpty()) {
        result = ByteArray(0)
    } else if (arrays.size == 1) {
        result = arrays[0]
    } else {
        val buffer = ByteBuffer.allocate(totalLength)
        for (array in arrays) {
            buffer.put(array)
        }
        result = buffer.array()
    }
    return result
}

/**
 * On Android O and later the badge intent is first tried with the shortcutbadger action.
 */
@Throws(ShortcutBadgeException::class)
fun sendBadgeBroadcast(context: Context, intent: Intent) {
    // If the badger-action send throws, the original intent is sent as well. An exception from
    // that second send reaches the caller.
    var sent = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The copy keeps the caller's intent unchanged.
        val badgerIntent = Intent(intent)
        badgerIntent.action = "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE"
        sent = try {
            sendIntentExplicitly(context, badgerIntent)
            true
        } catch (e: ShortcutBadgeException) {
            false
        }
    }
    if (sent) {
        return
    }
    sendIntentExplicitly(context, intent)
}

fun createLibraryVersionComponent(sdkName: String, version: String): Component<*> {
    return LibraryVersionComponent.create(sdkName, version)
}

/**
 * Sends one copy of the intent to each resolved receiver, made explicit with the receiver's
 * resolvePackageName. No receivers at all throws ShortcutBadgeException.
 */
@Throws(ShortcutBadgeException::class)
fun sendIntentExplicitly(context: Context, intent: Intent) {
    val resolveInfos = resolveBroadcast(context, intent)
    if (resolveInfos.size == 0) {
        throw ShortcutBadgeException("unable to resolve intent: " + intent.toString())
    }
    for (resolveInfo in resolveInfos) {
        val actualIntent = Intent(intent)
        if (resolveInfo != null) {
            actualIntent.setPackage(resolveInfo.resolvePackageName)
            context.sendBroadcast(actualIntent)
        }
    }
}

/**
 * Keeps the six bits of codePoint starting at shift and sets the top bit. For 0x20AC with shift 6,
 * the result is 0x82.
 */
fun createByte(codePoint: Int, shift: Int): CharArray {
    return Character.toChars(((codePoint shr shift) and 0x3F) or 0x80)
}

/**
 * A null resId leaves the existing compound drawables untouched.
 */
fun setDrawableStart(view: TextView, resId: Int?) {
    if (resId != null) {
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }
}

/**
 * Zero or negative delays return without suspending.
 */
suspend fun delayMillis(timeMillis: Long) {
    if (timeMillis <= 0L) return
    delay(timeMillis)
}

/**
 * Joins the encoded pairs with "&" in the map's iteration order. An empty map gives "".
 */
fun buildQuery(params: Map<String, String>): String {
    val builder = StringBuilder()
    for ((key, value) in params) {
        if (builder.length > 0) {
            builder.append("&")
        }
        builder.append(percentEncode(key))
        builder.append("=")
        builder.append(percentEncode(value))
    }
    return builder.toString()
}

fun percentEncode(value: String): String {
    try {
        // URLEncoder form-encodes the value. The replacements turn "+" into "%20" and restore !,
        // ', (, ) and ~, so "a b!" becomes "a%20b!".
        return URLEncoder.encode(value, "UTF-8")
                .replace("+", "%20")
                .replace("%21", "!")
                .replace("%27", "'")
                .replace("%28", "(")
                .replace("%29", ")")
                .replace("%7E", "~")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException(e)
    }
}

/**
 * Ceils each float cost into intCharCounts and returns the smallest. mins marks every mode equal
 * to it, so ties show as more than one mark.
 */
fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, min: Int, mins: ByteArray): Int {
    var minimum = min
    Arrays.fill(mins, 0.toByte())
    for (i in 0 until 6) {
        intCharCounts[i] = Math.ceil(charCounts[i].toDouble()).toInt()
        val current = intCharCounts[i]
        if (minimum > current) {
            // A new lower minimum resets the marks, so only modes equal to the final minimum stay
            // marked.
            Arrays.fill(mins, 0.toByte())
            minimum = current
        }
        if (minimum == current) {
            mins[i]++
        }
    }
    return minimum
}

/**
 * Walks up the parent chain and matches the exact class only, not subclasses. A matching parent
 * that is not a View gives null.
 */
fun <T : View> View.findParentByClass(target: Class<T>): T? {
    var p: ViewParent? = parent
    while (p != null) {
        if (p.javaClass == target) {
            @Suppress("UNCHECKED_CAST")
            return (p as? View) as T?
        }
        p = p.parent
    }
    return null
}

/**
 * Searches depth-first in child order and returns the first exact class match. The group itself is
 * never checked.
 */
fun <T : View> ViewGroup.findViewByClass(target: Class<T>): T? {
    for (view in this) {
        if (view.javaClass == target) {
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
        if (view is ViewGroup) {
            val found = view.findViewByClass(target)
            if (found != null) {
                return found
            }
        }
    }
    return null
}

fun isDigit(c: Char): Boolean {
    return c >= '0' && c <= '9'
}

/**
 * Characters U+0080 to U+00FF inclusive.
 */
fun isExtendedAscii(c: Char): Boolean {
    return c >= '\u0080' && c <= '\u00ff'
}

/**
 * 161 to 240 inclusive.
 */
fun isInRange161To240(value: Int): Boolean {
    if (value <= 160) {
        return false
    }
    return value <= 240
}

/**
 * Carriage return, '*' and '>'.
 */
fun isX12TermSep(c: Char): Boolean {
    return c == '\r' || c == '*' || c == '>'
}
