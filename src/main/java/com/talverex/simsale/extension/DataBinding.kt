/*
 * Static helpers that bindings and fragments call. They turn dates, seconds, prices and counts
 * into display text, test products and live programs, build styled spans for price and shipping
 * labels, pick tooltip text, and handle navigation. Navigation uses the fragment's NavController
 * when the host is MainActivity. When the host is AuthActivity, it starts MainActivity with an
 * extra and finishes itself. Screens that need a member launch AuthActivity through the caller's
 * ActivityResultLauncher, with the target id under "afterAuth"; some handlers first show guests a
 * confirm dialog. Two companion fields keep preference values between calls.
 */
package com.talverex.simsale.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.viewmodel.MainViewModel
import app.data.viewmodel.ProductListViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.ProductDetailInfo
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.activity.AuthActivity
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoManageFragment
import com.talverex.simsale.ui.fragment.my.ContactUsFragment
import com.talverex.simsale.ui.fragment.my.OrderDeliveryListFragment
import com.talverex.simsale.util.Util
import com.kakao.sdk.auth.LoginClient
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.talk.TalkApiClient
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import app.ui.callback.MainTabFragmentFactory
import app.ui.callback.NavDirectionsFactory
import app.utils.toPrice
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.core.os.bundleOf

class DataBinding {

    companion object {
        /**
         * Tooltip text cached for the process by showXpriceTooltip. While it is empty it is read
         * again from the stored version on each call; once it is filled, later changes to the
         * stored version are not seen.
         */
        private var xpriceTooltipCache: String = ""
        /**
         * Holds the time-sale badge window in milliseconds. When the referent has been cleared,
         * isTimeSaleBadgeActive reads the minutes from preferences again and wraps a new value.
         */
        private var wrTimesale: WeakReference<Int?> = WeakReference(null)

        /**
         * Reads the input as yyyy-MM-dd HH:mm:ss and writes it with the caller's pattern. A null
         * or empty date or pattern gives "". A parse error or a bad pattern is logged and also
         * gives "".
         */
        @JvmStatic
        fun formatDate(date: String?, format: String?): String {
            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(format)) try {
                @SuppressLint("SimpleDateFormat") val parser =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val newFormat = SimpleDateFormat(format)
                return newFormat.format(parser.parse(date!!))
            } catch (e: Exception) {
                Log.e("DataBinding", "DataBinding.formatDate", e)
            }
            return ""
        }


        /**
         * Splits seconds into whole minutes and leftover seconds, each padded to two digits.
         * Minutes are not folded into hours, so 125 gives "02:05" and 3725 gives "62:05".
         */
        @JvmStatic
        fun formatMinutesSeconds(sec: Int): String {

            val minute = (sec / 60)
            val second = (sec % 60)

            return String.format("%02d:%02d", minute, second)
        }

        /** A video's length in seconds as the list rows show it (mm:ss). */
        @JvmStatic
        fun formatDuration(sec: Int): String = formatMinutesSeconds(sec)

        /** An amount (points to be earned) as the product cards show it; null stays null. */
        @JvmStatic
        fun formatAmount(amount: Int?): String? = formatPrice(amount)

        /**
         * Null passes through as null, so the binding can tell a missing price from zero;
         * otherwise the value gets thousands separators.
         */
        @JvmStatic
        fun formatPrice(price: Int?): String? {
            return if (price != null) price.toPrice() else null
        }

        /** A count as the bindings show it, with thousands separators (1,234). */
        @JvmStatic
        fun formatCount(count: Int): String {
            return count.toPrice()
        }

        /** A product's average rating as the list rows show it (the number as it is). */
        @JvmStatic
        fun formatRating(avgRtng: Float?): String = toStringValue(avgRtng)

        /** A review count as the list rows show it, with thousands separators. */
        @JvmStatic
        fun formatCommentCount(count: Int): String = formatCount(count)

        /** The home toolbar's menu button: back to the home tab. */
        fun navigate(fragment: Fragment) = goHome(fragment)

        /** The search action of a toolbar menu (view_menu_action_layout_search_*): opens search. */
        @JvmStatic
        fun closeFragment(fragment: Fragment?) {
            fragment?.let { goSearch(it) }
        }

        /** The time-sale page's right icon: search. */
        @JvmStatic
        fun onActionClick(fragment: Fragment?) {
            fragment?.let { goSearch(it) }
        }

        /** The time-sale page's left icon (with the cart count): the cart. */
        @JvmStatic
        fun onCartClick(fragment: Fragment?) {
            fragment?.let { goCart(it) }
        }

        /** A price as the option rows show it, with thousands separators. */
        @JvmStatic
        fun priceToString(price: Int): String = price.toPrice()

        /** The list's sort label: a menu of array_sort, the current sort checked; a choice sorts the list and reloads it. */
        @JvmStatic
        fun showSortPopup(view: View, viewModel: ProductListViewModel) {
            // When the query or its sort is null, "date" is the value checked in the menu.
            // SortPopupAction writes the choice back into the query.
            DialogUtil.showMenuFromArray(view, viewModel.query.value?.sort ?: "date", R.array.array_sort, SortPopupAction(view, viewModel))
        }

        /** The list's filter label: a menu of array_sort_filter; a choice filters the list and reloads it. */
        @JvmStatic
        fun showSortFilterPopup(view: View, viewModel: ProductListViewModel?) {
            // The view model may be null. Then "0" is the checked value, and SortFilterPopupAction
            // only changes the label text.
            DialogUtil.showMenuFromArray(view, viewModel?.query?.value?.sortFilter ?: "0", R.array.array_sort_filter, SortFilterPopupAction(view, viewModel))
        }

        @JvmStatic
        fun intToString(data: Int): String {
            return data.toString()
        }

        /**
         * True only when the program status is exactly "onair". A null live gives false.
         */
        @JvmStatic
        fun isOnAir(live: Live?): Boolean {
            try {
                live?.let {
                    return it.programStatus == "onair"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            return false
        }

        /**
         * Both "wait" and "onair" count as active. A null live makes each comparison null == text,
         * which is false, so the result is false.
         */
        @JvmStatic
        fun isLiveActive(live: Live?): Boolean {
            return live?.programStatus == "wait" || live?.programStatus == "onair"
        }

        /**
         * True only when the code equals Constant.CODE_ONE. Null or empty gives false.
         */
        @JvmStatic
        fun isConstantMatch(dscnIdctCd: String?): Boolean {
            return !TextUtils.isEmpty(dscnIdctCd) && dscnIdctCd == Constant.CODE_ONE
        }

        /**
         * True only for a time-sale product ("Y") when the current time lies in [end − window,
         * end], both ends included. For example, with timesaleBadgeTime 30 the window is 30 × 1000
         * × 60 = 1,800,000 ms. An end of 12:00:00 then shows the badge from 11:30:00 to 12:00:00.
         * Any other product gives false.
         */
        @JvmStatic
        fun isTimeSaleBadgeActive(context: Context, product: Product?): Boolean {

            var timesaleBadge = wrTimesale.get()
            if (timesaleBadge == null) {
                // The stored value is in minutes, and a missing key reads as 0. A window of 0
                // leaves only the exact end instant inside the range.
                timesaleBadge =
                    context.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("timesaleBadgeTime", 0) * 1000 * 60
                wrTimesale = WeakReference(timesaleBadge)
            }

            if (product != null && product.timeSaleGodsYn == "Y") {
                // the local keeps the value alive; the weak reference alone may already be cleared
                val millis1 = timesaleBadge
                val millis2 = System.currentTimeMillis()
                @SuppressLint("SimpleDateFormat") val formatter =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // timesaleEndDtm must be in yyyy-MM-dd HH:mm:ss form. This method catches nothing,
                // so an exception from parse reaches the caller.
                val timesaleEndDate = formatter.parse(product.timesaleEndDtm)
                val timesaleEndMillis = timesaleEndDate.time
                return timesaleEndMillis - millis1 <= millis2 && millis2 <= timesaleEndMillis
            }

            return false
        }


        /**
         * Turns a yyyy-MM-dd HH:mm:ss start time into Korean month/day and hour:minute text. It
         * adds the " 방송예정" suffix only while the current time is before the start. Null or empty
         * input gives "".
         */
        @JvmStatic
        fun formatBroadcastTime(broadcastStartTime: String?): String {
            if(!TextUtils.isEmpty(broadcastStartTime)){

                val originFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.KOREA)
                val resultFormatter = SimpleDateFormat("MM월 dd일 HH:mm",Locale.KOREA)

                // This parse sits outside the try, so an exception from a badly formed start time
                // reaches the caller. Only formatting and the suffix are guarded.
                val broadcastStartDate = originFormatter.parse(broadcastStartTime)
                val today = Date()

                val formatted = StringBuilder()
                try {
                    formatted.append(resultFormatter.format(broadcastStartDate))
                    formatted.append(if (today.before(broadcastStartDate)) " 방송예정" else "")
                } catch (e: Exception) {
                }

                return formatted.toString()
            }
            return ""
        }

        /**
         * Null gives "". Values above 99 are capped, so 100 or 250 both give "99+" and 99 gives
         * "99". Smaller values, negatives included, are printed as they are.
         */
        @JvmStatic
        fun formatBadgeCount(badgeCount: Int?): String {
            return if (badgeCount == null){
                ""
            } else if(badgeCount > 99){
                "99+"
            } else {
                badgeCount.toString()
            }
        }

        /**
         * Ints, numeric Strings and Longs get thousands separators: 1234 or "1234" gives "1,234".
         * A Float is printed plainly: 4.5f gives "4.5". A non-numeric string throws inside the try
         * and gives "", as do null and any other type.
         */
        @JvmStatic
        fun toStringValue(data: Any?): String{
            try {
                if(data is Int){
                    return data.toPrice()
                }

                if(data is String){
                    return data.toInt().toPrice()
                }

                // toInt keeps only the low 32 bits of the Long, so values outside the Int range
                // come out as a different number.
                if(data is Long){
                    return data.toInt().toPrice()
                }

                if(data is Float){
                    return data.toString()
                }

            }catch (e:Exception){
            }

            return ""
        }

        /**
         * A visitor counts as a guest only when the stored login's userType equals the guest
         * string. With no stored login the comparison is false, and the banner opens at once. A
         * guest gets a confirm dialog with an empty listener and a listener that opens the banner.
         */
        @JvmStatic
        fun onClickBanner(fragment: Fragment, banner: BannerContent) {

            (AppPrefs.getLogin(fragment.requireActivity())?.userType == fragment.requireActivity().getString(R.string.user_guest)).let { isGuest ->
                if (isGuest) {
                    val fragmentActivity = fragment.requireActivity()
                    val msg =
                        fragmentActivity.getString(R.string.msg_page_move_non_member_logout)
                    DialogUtil.showConfirmDialogWithListener(
                        fragmentActivity,
                        msg,
                        { },
                        { openBanner(fragment, banner) }
                    )
                } else {
                    openBanner(fragment, banner)
                }
            }
        }

        /**
         * What happens depends on the host activity; under any host other than the two handled
         * here, nothing happens.
         */
        fun openBanner(fragment: Fragment, content: BannerContent) {
            val fragmentActivity = fragment.requireActivity()
            when (fragmentActivity) {
                is MainActivity -> {
                    // The refresh navigation runs first, and then MainActivity shows the banner
                    // content.
                    NavHostFragment.findNavController(fragment)
                        .navigate(NavDirectionsFactory.createKeywordAction("refresh", null))
                    fragmentActivity.showBanner(content)
                }
                is AuthActivity -> {
                    Intent(fragmentActivity, MainActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing
                        // MainActivity and hands it the intent instead of creating another one.
                        // The banner travels under "keyBannerContent", and the auth screen then
                        // finishes.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("keyBannerContent", content)
                    }.also {
                        fragmentActivity.startActivity(it)
                        fragmentActivity.finish()
                    }
                }
            }
        }

        /**
         * From anywhere but home, this goes back to home and then refreshes it. From the auth
         * host, it reopens MainActivity with the home action id under "nextFragment".
         */
        fun navigateHomeFragment(fragment: Fragment) {

            when (val fragmentActivity = fragment.requireActivity()) {
                is MainActivity -> {
                    NavHostFragment.findNavController(fragment).run {
                        // When home is already the current destination, nothing happens, so home
                        // is not pushed a second time.
                        if (currentDestination?.id != R.id.homeFragment) {
                            // Passing false keeps homeFragment on the back stack and removes only
                            // the entries above it. The refresh navigation then runs from home.
                            popBackStack(R.id.homeFragment, false)
                            navigate(NavDirectionsFactory.createKeywordAction("refresh", null))
                        }
                    }
                }
                is AuthActivity -> {
                    Intent(fragmentActivity, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("nextFragment", R.id.action_homeFragment)
                    }.also {
                        fragmentActivity.startActivity(it)
                        fragmentActivity.finish()
                    }
                }
            }
        }

        /**
         * Same guest check as onClickBanner: a guest confirms first, and anyone else goes home at
         * once.
         */
        @JvmStatic
        fun goHome(fragment: Fragment) {

            (AppPrefs.getLogin(fragment.requireActivity())?.userType == fragment.requireActivity().getString(R.string.user_guest)).let { isGuest ->
                if (isGuest) {
                    val fragmentActivity = fragment.requireActivity()
                    val msg =
                        fragmentActivity.getString(R.string.msg_page_move_non_member_logout)
                    DialogUtil.showConfirmDialogWithListener(
                        fragmentActivity,
                        msg,
                        { },
                        { navigateHomeFragment(fragment) }
                    )
                } else {
                    navigateHomeFragment(fragment)
                }
            }
        }

        /**
         * Members open the cart. A guest gets the confirm dialog, and its listener goes home
         * rather than to the cart.
         */
        @JvmStatic
        fun goCart(fragment: Fragment) {

            val fragmentActivity = fragment.requireActivity()
            (AppPrefs.getLogin(fragmentActivity)?.userType == fragmentActivity.getString(R.string.user_guest)).let { isGuest ->
                if (isGuest) {
                    DialogUtil.showConfirmDialogWithListener(
                        fragmentActivity,
                        fragmentActivity.getString(R.string.msg_page_move_non_member_logout),
                        { },
                        { navigateHomeFragment(fragment) }
                    )
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_cartFragment, null)
                }
            }
        }

        @JvmStatic
        fun goSearch(fragment: Fragment) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_searchFragment, null)
        }

        /** A list item's own sold-out flag, tested the way the other list bindings test it. */
        @JvmStatic
        /** No product detail means no video to show in the product's image pager. */
        fun isVideoBlocked(productDetail: ProductDetail?): Boolean = productDetail == null
        /**
         * True only for Constant.CODE_ONE; null or empty gives false.
         */
        fun isSoldOut(soldout: String?): Boolean = isConstantMatch(soldout)

        /**
         * A null detail gives false. An empty soldout code counts as sold out. Otherwise the
         * result is true only for Constant.CODE_ONE.
         */
        @JvmStatic
        fun isSoldOut(productDetail: ProductDetail?): Boolean {
            return productDetail?.run {
                if (!TextUtils.isEmpty(contents.soldout)) contents.soldout == Constant.CODE_ONE else true
            } ?: false
        }

        /**
         * Picks the destination by the clicked view's id. The four policy links open the URL
         * fragment with the caller's title and the matching link from AppPrefs.getLink. The two
         * contact links open the contact screen with a contact type. A null view or any other id
         * does nothing.
         */
        @JvmStatic
        fun navigateFooterLink(fragment: Fragment, v: View?, title: String) {

            when (v?.id) {
                R.id.tvFooterCompanyInfo -> {
                    val url = AppPrefs.getLink(fragment.requireActivity()).bizUrl
                    val b = bundleOf("title" to title, "url" to url)
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_urlFragment, b)
                }
                R.id.tvFooterTerms -> {
                    val url = AppPrefs.getLink(fragment.requireActivity()).termsUrl
                    val b = bundleOf("title" to title, "url" to url)
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_urlFragment, b)
                }
                R.id.tvFooterInformationPolicy -> {
                    val url = AppPrefs.getLink(fragment.requireActivity()).privacyUrl
                    val b = bundleOf("title" to title, "url" to url)
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_urlFragment, b)
                }
                R.id.tvFooterYouthSafe -> {
                    val url =
                        AppPrefs.getLink(fragment.requireActivity()).teenagerPolicyUrl
                    val b = bundleOf("title" to title, "url" to url)
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_urlFragment, b)
                }
                R.id.tvFooterContact -> {
                    // Partner and BulkPurchase are the two contact types passed from the footer,
                    // one per link.
                    val b = bundleOf("keyContactType" to ContactUsFragment.ContactType.Partner)
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_contactUs, b)
                }
                R.id.tvFooterContactPurchase -> {
                    val b = bundleOf("keyContactType" to ContactUsFragment.ContactType.BulkPurchase)
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_contactUs, b)
                }
            }

        }

        /**
         * Back handling depends on the host. Under MainActivity, the order delivery list handles
         * its own back, and any other screen pops one entry. Under AuthActivity, leaving the auth
         * flow finishes the activity with RESULT_CANCELED.
         */
        @JvmStatic
        fun navigateBack(fragment: Fragment) {
            val fragmentActivity = fragment.requireActivity()
            when (fragmentActivity) {
                is MainActivity -> {

                    if (fragment is OrderDeliveryListFragment) {
                        fragment.navigateBack()
                    } else {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }

                }
                is AuthActivity -> {
                    when (fragment) {
                        is MyInfoManageFragment -> {
                            Intent().apply {
                                // The result intent copies the extras the auth activity was
                                // started with. The caller's launcher callback therefore gets its
                                // own extras back, such as "afterAuth".
                                putExtras(fragmentActivity.intent)
                            }.also {
                                fragmentActivity.setResult(Activity.RESULT_CANCELED, it)
                                fragmentActivity.finish()
                            }
                        }
                        else -> {
                            val navHostFragment =
                                fragmentActivity.supportFragmentManager.findFragmentById(R.id.nav_host_auth_fragment) as NavHostFragment?
                            // start destination of the auth graph
                            val navStartId =
                                navHostFragment?.navController?.graph?.startDestinationId
                            val navCurrentId = NavHostFragment.findNavController(fragment).currentDestination?.id

                            // When the current destination is the auth graph's start, going back
                            // finishes the activity with RESULT_CANCELED; otherwise it pops one
                            // entry. If the auth nav host is not found, navStartId is null, and a
                            // non-null current id leads to a pop.
                            if (navStartId == navCurrentId) {
                                Intent().apply {
                                    putExtras(fragmentActivity.intent)
                                }.also {
                                    fragmentActivity.setResult(Activity.RESULT_CANCELED, it)
                                    fragmentActivity.finish()
                                }
                            } else {
                                NavHostFragment.findNavController(fragment).popBackStack()
                            }
                        }
                    }
                }
            }

        }

        /**
         * Starts AuthActivity with the extras of getSimpleLoginIntent. "afterAuth" is set only
         * when an id is given, so a null id leaves that key out. The result comes back through the
         * caller's launcher.
         */
        @JvmStatic
        fun launchAuthForResult(fragment: Fragment, @IdRes id: Int?, result: ActivityResultLauncher<Intent>){

            val authIntent = Intent(fragment.requireActivity(), AuthActivity::class.java).apply {
                id?.let { putExtra("afterAuth", id)  }
                putExtras(AuthActivity.getSimpleLoginIntent())
            }
            result.launch(authIntent, null)
        }

        /**
         * Same as launchAuthForResult, but copies the extras of getOrderLoginIntent.
         */
        @JvmStatic
        fun launchAuthWithBundle(fragment: Fragment, @IdRes id: Int?, result: ActivityResultLauncher<Intent>){

            val authIntent = Intent(fragment.requireActivity(), AuthActivity::class.java).apply {
                id?.let { putExtra("afterAuth", id)  }
                putExtras(AuthActivity.getOrderLoginIntent())
            }
            result.launch(authIntent, null)
        }

        /**
         * Same as launchAuthForResult, but copies the extras of getMyInfoIntent.
         */
        @JvmStatic
        fun launchAuthWithExtras(fragment: Fragment, @IdRes id: Int?, result: ActivityResultLauncher<Intent>){

            val authIntent = Intent(fragment.requireActivity(), AuthActivity::class.java).apply {
                id?.let { putExtra("afterAuth", id)  }
                putExtras(AuthActivity.getMyInfoIntent())
            }
            result.launch(authIntent, null)
        }

        /**
         * A member opens the my page at once. A non-member goes through simple login with the
         * my-page action id under "afterAuth", and the result returns to the launcher.
         */
        @JvmStatic
        fun launchAuthMyPage(fragment: Fragment, result: ActivityResultLauncher<Intent>) {

            val fragmentActivity = fragment.requireActivity()
            if (!AppPrefs.isMemberLoggedIn(fragmentActivity)) {
                Intent(fragmentActivity, AuthActivity::class.java).apply {
                    AuthActivity.getSimpleLoginIntent().extras?.let { putExtras(it) }
                    putExtra("afterAuth", R.id.action_myFragment)
                }.also {
                    result.launch(it, null)
                }
            } else {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_myFragment, null)
            }
        }

        @JvmStatic
        fun openPhotoPicker(fragment: Fragment) {
            Util.openKakaoChat(fragment, 5)
        }

        /**
         * Builds "최대 <amount>원 적립" with the amount and 원 in color and bold. For 1500, the prefix
         * is 3 characters and "1,500원" is 6, so both spans cover indexes 3 to 9. A null amount
         * gives "최대  적립" with no spans.
         */
        @JvmStatic
        fun buildMaxPriceSpan(amount: Int?): Spannable {
            return SpannableStringBuilder("최대 ").apply {
                // The offset is taken before the append, so the spans start right after "최대 " and
                // end at the new length.
                val price = length
                amount?.let {
                    append(it.toPrice()).append("원")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#fd2f6f")),
                        price,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        price,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                append(" 적립")
            }
        }

        /**
         * Colors the first "LIVE" only, case-sensitive, over its 4 characters. For example, "Today
         * LIVE" is colored from 6 to 10. A title without it comes back unstyled.
         */
        @JvmStatic
        fun highlightLive(title: String, @ColorInt color: Int): Spannable {
            return SpannableStringBuilder(title).apply {
                val index = indexOf("LIVE")
                if (index > -1) {
                    setSpan(ForegroundColorSpan(color), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        /**
         * Returns an empty span when the detail or its shippingGodsDlpd is null. Otherwise it
         * builds: the today or tomorrow prefix (today wins if both flags are set), then dDate,
         * then " dTitle", then " rate%".
         */
        @JvmStatic
        fun buildShippingSpan(detail: ProductDetailInfo?): Spannable {
            return SpannableStringBuilder().apply {

                if (detail != null && detail.shippingGodsDlpd != null) {
                    if (detail.shippingToday) append("오늘출발, ")
                    else if (detail.shippingTomorrow) append("내일출발, ")

                    if (!TextUtils.isEmpty(detail.shippingGodsDlpd?.dDate)) append(
                        detail.shippingGodsDlpd?.dDate
                    )

                    // These spans cover only the text appended so far, the prefix and date.
                    // EXCLUSIVE_EXCLUSIVE keeps them from growing over the title and rate appended
                    // after.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#2680eb")),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    if (!TextUtils.isEmpty(detail.shippingGodsDlpd?.dTitle)) append(" ").append(
                        detail.shippingGodsDlpd?.dTitle
                    )

                    // The bold covers the space and the number but not the "%", which is appended
                    // after the span ends. A rate of 87 gives " 87%" with " 87" in bold.
                    detail.shippingGodsDlpd?.dRate?.let {
                        val rate = length
                        append(" ").append(detail.shippingGodsDlpd?.dRate.toString())
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            rate,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        append("%")
                    }


                }

            }
        }


        @JvmStatic
        fun buildTodayShippingSpan(): Spannable {
            return SpannableStringBuilder().apply {
                append("오늘출발")
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#2680eb")),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * The prefix is colored and bold. The suffix is appended after the EXCLUSIVE_EXCLUSIVE
         * spans, so it stays plain.
         */
        @JvmStatic
        fun buildTomorrowShippingSpan(): Spannable {
            return SpannableStringBuilder().apply {
                append("내일출발")
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#2680eb")),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" 상품입니다, 서두르세요!")
            }
        }


        /**
         * Chooses the text by state. An open time sale uses cfTmslGdtlMtbaCntn. Otherwise the
         * discount code decides: "01" uses the version's rate tooltip, "04" uses the passed text,
         * and any other code uses cfConsumerSatisfaction. Null or empty text shows nothing.
         */
        @JvmStatic
        fun showTooltip(view: View, dscnIdctCd: String?, rdctBefrTooltip: String?, isOpen: Boolean) {

            val version = AppPrefs.getVersion(view.context)

            val tooltip: String? = if (isOpen) version.cfTmslGdtlMtbaCntn
            else when (dscnIdctCd) {
                "01" -> version.xpriceRateTooltip
                "04" -> rdctBefrTooltip
                else -> version.cfConsumerSatisfaction
            }

            if (!TextUtils.isEmpty(tooltip)) {
                DialogUtil.showTooltip(view, tooltip!!)
            }
        }

        /**
         * Unlike showTooltip, this shows the cached text even when it is still empty.
         */
        @JvmStatic
        fun showXpriceTooltip(view: View) {

            if (TextUtils.isEmpty(xpriceTooltipCache)) {
                xpriceTooltipCache = AppPrefs.getVersion(view.context).xpriceTooltip ?: ""
            }

            DialogUtil.showTooltip(view, xpriceTooltipCache)
        }

        /**
         * Does nothing for a null product. The choice follows showTooltip, except that "01" and
         * "04" take their text from the product. The fallback text gets line breaks.
         */
        @JvmStatic
        fun showTimesaleTooltip(v: View, product: Product?) {

            product?.let { product ->

                val version = AppPrefs.getVersion(v.context)

                val tooltip: String? =
                    if (product.timeSaleGodsYn == "Y") version.cfTmslGdtlMtbaCntn
                    else {
                        when (product.dscnIdctCd) {
                            "01" -> product.xpriceDateTooltip
                            "04" -> product.rdctBefrTooltip
                            else -> {
                                val builder = StringBuilder(version.cfConsumerSatisfaction)
                                // The first break goes in at 21. The second goes in at 45 of the
                                // already longer text, which is before original character 44. A
                                // 50-character text becomes lines of 21, 23 and 6. Text of 21
                                // characters or fewer is left as it is.
                                if (builder.length > 21) {
                                    builder.insert(21, "\n")
                                    if (builder.length > 45)
                                        builder.insert(45, "\n")
                                }

                                builder.toString()
                            }
                        }
                    }

                if (!TextUtils.isEmpty(tooltip)) {
                    DialogUtil.showTooltip(v, tooltip!!)
                }
            }
        }

        /**
         * A non-member with a launcher goes through simple login. "afterAuth" is 9000, and the
         * target id and args go under "nextFragment" and "bundles". Otherwise the fragment
         * navigates to the target directly, and that includes a non-member when the launcher is
         * null. The args default to an empty bundle.
         */
        @JvmStatic
        fun launchAuthWithNext(fragment : Fragment, @IdRes next : Int, args : Bundle? = bundleOf(), launcher: ActivityResultLauncher<Intent>? = null) {
            val fragmentActivity = fragment.requireActivity()
            val isExist = AppPrefs.isMemberLoggedIn(fragmentActivity) == false
            if (isExist && launcher != null) {
                val authIntent = Intent(fragmentActivity, AuthActivity::class.java).apply {
                    AuthActivity.getSimpleLoginIntent().extras?.let { putExtras(it) }
                    putExtra("afterAuth", 9000)
                    putExtra("nextFragment", next)
                    putExtra("bundles", args)
                }
                launcher.launch(authIntent, null)
            } else {
                NavHostFragment.findNavController(fragment).navigate(next, args)
            }
        }

        /**
         * With KakaoTalk login available, opens the add-channel URL for id_plus_friend and then
         * calls Util.popNavigation with 3. Without it, shows the install dialog for the KakaoTalk
         * package.
         */
        @JvmStatic
        fun openKakaoChannel(fragment: Fragment) {

            val util = Util
            val fragmentActivity = fragment.requireActivity()

            if (LoginClient.instance.isKakaoTalkLoginAvailable(fragmentActivity)) {
                TalkApiClient.instance.addChannelUrl(fragmentActivity.getString(R.string.id_plus_friend))
                    .let { channelUrl ->
                        KakaoCustomTabsClient.openWithDefault(fragmentActivity, channelUrl)
                    }

                util.popNavigation(fragment, 3)
            } else {
                util.showInstallAppDialog(
                    fragment,
                    "com.kakao.talk",
                    3
                )
            }
        }

        /** Opens the chat of the app's Kakao channel (a question by KakaoTalk); without KakaoTalk, offers to install it. */
        fun openKakaoInquiry(fragment: Fragment) {
            val fragmentActivity = fragment.requireActivity()
            if (LoginClient.instance.isKakaoTalkLoginAvailable(fragmentActivity)) {
                KakaoCustomTabsClient.openWithDefault(fragmentActivity,
                    TalkApiClient.instance.channelChatUrl(fragmentActivity.getString(R.string.id_plus_friend)))
                Util.popNavigation(fragment, 3)
            } else {
                Util.showInstallAppDialog(fragment, "com.kakao.talk", 3)
            }
        }

        /** The toolbar's login button: a visitor goes to the login screen, and auth comes back through the launcher. */
        fun navigateToLogin(fragment: Fragment, launcher: ActivityResultLauncher<Intent>?) {
            navigateLoginBanner(fragment, null, launcher)
        }

        /** A toolbar menu that needs a member: a visitor logs in first and is then taken to the action's screen. */
        fun navigateToAction(fragment: Fragment, @IdRes action: Int, launcher: ActivityResultLauncher<Intent>?) {
            launchAuthWithNext(fragment, action, null, launcher)
        }

        /** The "login" bottom banner: a non-member goes to login, and auth comes back with requestCode. */
        @JvmStatic
        fun navigateLoginBanner(fragment: Fragment, requestCode: Int?, launcher: ActivityResultLauncher<Intent>?) {
            val fragmentActivity = fragment.requireActivity()
            // Members, and non-members when the launcher is null, get no action here. A null
            // requestCode still puts the "afterAuth" key.
            if (!AppPrefs.isMemberLoggedIn(fragmentActivity) && launcher != null) {
                Intent(fragmentActivity, AuthActivity::class.java).apply {
                    AuthActivity.getSimpleLoginIntent().extras?.let { putExtras(it) }
                    putExtra("afterAuth", requestCode)
                }.also {
                    launcher.launch(it, null)
                }
            }
        }

        /** Any other bottom banner opens the banner content that the main activity's view model holds. */
        @JvmStatic
        fun navigateBanner(fragment: Fragment, requestCode: Int?, launcher: ActivityResultLauncher<Intent>?) {
            // The view model is scoped to the activity, so the banner content is the one the main
            // screen set. With no content nothing happens; otherwise the guest check in
            // onClickBanner runs.
            ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java)
                .bannerContent.value?.let { onClickBanner(fragment, it) }
        }

        /**
         * A non-member with a launcher logs in first, with the coupon action id under "afterAuth".
         * Anyone else reaches the coupon screen directly. That includes a non-member when the
         * launcher is null.
         */
        @JvmStatic
        fun goCoupon(fragment: Fragment, launcher: ActivityResultLauncher<Intent>?) {

            val fragmentActivity = fragment.requireActivity()
            if (!AppPrefs.isMemberLoggedIn(fragmentActivity) && launcher != null) {
                Intent(fragmentActivity, AuthActivity::class.java).apply {
                    AuthActivity.getSimpleLoginIntent().extras?.let { putExtras(it) }
                    putExtra("afterAuth", R.id.action_global_couponFragment)
                }.also {
                    launcher.launch(it, null)
                }
            } else {

                // Under AuthActivity, the coupon id goes to MainActivity as "nextFragment", and
                // the auth screen finishes.
                when (fragmentActivity) {
                    is MainActivity -> {
                        NavHostFragment.findNavController(fragment).navigate(MainTabFragmentFactory.actionGlobalCouponFragment())
                    }
                    is AuthActivity -> {
                        Intent(fragmentActivity, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            putExtra("nextFragment", R.id.action_global_couponFragment)
                        }.also {
                            fragmentActivity.startActivity(it)
                            fragmentActivity.finish()
                        }
                    }
                }
            }
        }

        /**
         * Each argument goes into the bundle under its own key, and null values are stored as
         * null. content defaults to null and rout to "".
         */
        fun navigateEditReview(
            fragment: Fragment,
            isEditMode: Boolean,
            isLoadLocalData: Boolean,
            data: CheckReviewResponse?,
            productIdx: String?,
            orderNumber: String?,
            optionVal: String?,
            content: CmContent? = null,
            rout: String? = "",
        ) {
            val b = Bundle().apply {
                putBoolean("keyReviewEditMode", isEditMode)
                putString("keyProductIdx", productIdx)
                putString("keyOrderNumber", orderNumber)
                putString("keyOptionVal", optionVal)
                putBoolean("keyReviewLoadLocalData", isLoadLocalData)
                putParcelable("keyReviewCheckValue", data)
                putParcelable("keyReviewData", content)
                putString("keyReviewRout", rout)
            }
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_editReviewFragment, b)
        }

        fun navigateReviewList(fragment: Fragment, id: Int? = null, launcher: ActivityResultLauncher<Intent>? = null){

            val fragmentActivity = fragment.requireActivity()

            // the login state is read, but the review list opens either way
            AppPrefs.isMemberLoggedIn(fragmentActivity)
            NavHostFragment.findNavController(fragment).navigate(R.id.action_reviewListFragment, Bundle())

        }

    }
}
