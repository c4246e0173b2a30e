/*
 * Gathers stateless helpers in a companion object: date formatting, clipboard and soft-keyboard
 * control, package and permission checks, text spans, a Jackson mapper, an RxJava countdown, and
 * opening the dialer, the Play Store, Kakao channel pages and share targets. Several helpers chain
 * into one another. The Kakao helpers fall back to a confirm dialog whose positive action opens
 * the store page, and each store helper first checks isPlayStoreInstalled. openKakaoChat and
 * showInstallAppDialog pass their integer code on to popNavigation, so one code picks both the
 * dialog message and whether the fragment is popped. Nothing is kept between calls except what
 * callers pass in, such as the countdown's CompositeDisposable.
 */
package com.talverex.simsale.util

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.CountdownObserver
import app.dialog.DialogUtil
import app.dialog.TimerErrorObserver

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.talverex.simsale.BuildConfig
import com.talverex.simsale.R
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.ui.adapter.SelectThemeAdapter
import com.kakao.sdk.auth.LoginClient
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.talk.TalkApiClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class Util {
    companion object {
        /**
         * Function object that opens the KakaoTalk store page; passed as a dialog's positive
         * listener, it runs when the user confirms.
         */
        private class GoKakaoTalkAction(private val context: Context) : (() -> Unit) {
            override fun invoke() {
                openPlayStorePage(context, "com.kakao.talk")
            }
        }

        /**
         * Same store-page action as GoKakaoTalkAction, used by goKakaoAddFriend when KakaoTalk
         * login is unavailable.
         */
        private class GoKakaoAddFriendAction(private val context: Context) : (() -> Unit) {
            override fun invoke() {
                openPlayStorePage(context, "com.kakao.talk")
            }
        }

        /**
         * Same store-page action, used by actionCsCenter and goKakaoChat when the channel chat
         * cannot be opened.
         */
        private class GoKakaoChatAction(private val context: Context) : (() -> Unit) {
            override fun invoke() {
                openPlayStorePage(context, "com.kakao.talk")
            }
        }

        /**
         * Click span that runs an optional action and draws its text in a fixed colour; a null
         * action makes a click do nothing.
         */
        private class ClickableColorSpan(private val action: (() -> Unit)?, private val color: Int) :
            ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The base call applies the link colour and underline; overwriting color
                // afterwards keeps the underline but replaces the link colour with the given one.
                super.updateDrawState(ds)
                ds.color = color
            }
        }

        /**
         * Re-formats a date string from one pattern to another and returns an empty string for
         * null or empty input. With the defaults, a "yyyy-MM-dd HH:mm:ss" value comes back as
         * "yyyy.MM.dd" with the time dropped. Text that does not match inputFormat makes parse
         * throw ParseException, which is not caught here, and both patterns use the device's
         * default locale.
         */
        fun formatDate(
            date: String?,
            inputFormat: String = "yyyy-MM-dd HH:mm:ss",
            outputFormat: String = "yyyy.MM.dd"
        ): String {
            if (date.isNullOrEmpty()) return ""
            val oldFormat = SimpleDateFormat(inputFormat)
            val d = oldFormat.parse(date)
            val newFormat = SimpleDateFormat(outputFormat)
            return newFormat.format(d)
        }

        /**
         * The date of text read with format, as a calendar (for example "2024-05-07" with
         * "yyyy-MM-dd").
         */
        fun getCalendar(text: String, format: String): Calendar = Calendar.getInstance().apply {
            time = SimpleDateFormat(format, Locale.KOREA).parse(text)!!
        }

        /**
         * The short weekday name of a Calendar.DAY_OF_WEEK value ("월" for Calendar.MONDAY).
         */
        fun getWeekDay(context: Context, dayOfWeek: Int): String =
            DateFormatSymbols(Locale.KOREA).shortWeekdays[dayOfWeek]

        /**
         * Puts url on the clipboard as plain text and confirms with a short toast; a null or empty
         * label is replaced by the app name.
         */
        fun copyToClipboard(context: Context, label: String?, url: String) {
            val clipboard = context.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
            val lb = if (TextUtils.isEmpty(label)) {
                context.getString(R.string.app_name)
            } else {
                label
            }
            clipboard.setPrimaryClip(ClipData.newPlainText(lb, url))
            Toast.makeText(
                context,
                context.getString(R.string.msg_share_complete_clipboard),
                Toast.LENGTH_SHORT
            ).show()
        }

        fun showKeyboard(et: EditText) {
            // Focus is requested first because the input method shows the keyboard only for the
            // focused view.
            et.requestFocus()
            val imm: InputMethodManager = et.context.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Hides the keyboard for whichever view currently has focus in the activity; with no
         * focused view nothing happens.
         */
        fun hideKeyboard(context: AppCompatActivity) {
            context.currentFocus?.let { view ->
                val imm =
                    context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }

        }

        /** Hides the keyboard a text field opened, keeping its focus. */
        fun hideKeyboard(et: EditText) {
            val imm =
                et.context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(et.windowToken, 0)
        }

        /**
         * Unlike hideKeyboard(et), this drops the field's focus first and then hides the keyboard
         * using the field's window token.
         */
        fun clearAndHideKeyboard(et: EditText) {
            et.clearFocus()
            val imm =
                et.context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(et.windowToken, 0)
        }

        /**
         * Asks the package manager for the store's package. A missing package throws
         * NameNotFoundException, which is caught and turned into false, so any other exception
         * also reads as not installed.
         */
        fun isPlayStoreInstalled(context: Context): Boolean {
            return try {
                context.packageManager.getPackageInfo("com.android.vending", 0)
                true
            } catch (exception: Exception) {
                exception.printStackTrace()
                false
            }
        }

        /**
         * Counts a package as installed only when it has a launch intent, so an installed package
         * without a launcher activity reads as false.
         */
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            return intent != null
        }

        /**
         * Only checks whether READ_EXTERNAL_STORAGE is granted; it does not request it.
         */
        fun hasReadStoragePermission(context: Context): Boolean {
            val result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            return result == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Opens the customer centre's contact address the server gives; with none nothing opens.
         */
        fun openCsCenter(context: Context, csInfo: CsInfo?) {
            val link = csInfo?.csLink ?: return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

        /**
         * Colours the range from start up to end (end exclusive) and returns the same Spannable
         * for chaining; the defaults cover the whole text. SPAN_EXCLUSIVE_EXCLUSIVE means text
         * inserted later at either edge is not coloured.
         */
        fun applyColorSpan(
            msg: Spannable,
            color: Int,
            start: Int = 0,
            end: Int = msg.length
        ): Spannable {
            msg.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return msg
        }

        /**
         * Attaches a ClickableColorSpan over start until end. Only when backgroundColor is given
         * does it also add a background span over its own range, with missing background bounds
         * read as 0. With start and end both left at their default of 0, the clickable span covers
         * no characters.
         */
        fun applyClickableSpan(
            msg: Spannable,
            color: Int,
            backgroundColor: Int? = null,
            start: Int = 0,
            end: Int = 0,
            backgroundStart: Int? = null,
            backgroundEnd: Int? = null,
            action: (() -> Unit)? = null
        ): Spannable {
            msg.setSpan(ClickableColorSpan(action, color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            backgroundColor?.let {
                msg.setSpan(
                    BackgroundColorSpan(backgroundColor),
                    backgroundStart ?: 0,
                    backgroundEnd ?: 0,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return msg
        }

        /**
         * Converts dp to pixels by multiplying by the display density and truncating toward zero:
         * 10 dp at density 2.75 is 27.5 and returns 27.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            val displayMetrics = context.resources.displayMetrics
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                displayMetrics
            ).toInt()
        }

        /**
         * Builds a Jackson mapper for Kotlin classes. The Kotlin module lets constructors and
         * default values be used, property names map to snake_case (userName to user_name), null
         * properties are left out when writing, and unknown JSON fields are ignored when reading
         * instead of failing.
         */
        fun createObjectMapper() = ObjectMapper().apply {
            registerModule(KotlinModule())
            propertyNamingStrategy = PropertyNamingStrategy.SNAKE_CASE
            setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL)
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        }

        /**
         * Pops the fragment's back stack only for codes 1, 4 and 6. Every other code, including 0,
         * 2, 3 and 5 from showInstallAppDialog, leaves navigation as it is.
         */
        fun popNavigation(fragment: Fragment, code: Int) {
            when (code) {
                4, 6, 1 -> {
                    fragment.findNavController().popBackStack()
                }
                else -> {

                }
            }
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in without placing a call;
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
         */
        fun dialNumber(context: Context, number: String) {
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number}")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(dialIntent)
        }

        /**
         * Routes a customer-service request by csType. A value of 0 dials csLink, and 1 opens the
         * Kakao channel chat or offers the store page. Any other value, or a null csInfo, shows a
         * dialog with msg_call_cs.
         */
        fun actionCsCenter(context: Context, csInfo: CsInfo?) {
            when (csInfo?.csType) {
                0 -> {
                    // csInfo is non-null here because a null csInfo gives a null csType, which
                    // cannot match 0.
                    dialNumber(context, csInfo.csLink)
                }
                1 -> {
                    if (LoginClient.instance.isKakaoTalkLoginAvailable(context)) {
                        KakaoCustomTabsClient.openWithDefault(
                            context,
                            TalkApiClient.instance.channelChatUrl(context.getString(R.string.id_plus_friend))
                        )
                    } else {
                        // Without KakaoTalk login the user is asked to confirm and is then sent to
                        // the KakaoTalk store page through GoKakaoChatAction.
                        DialogUtil.showConfirmDialogWithListener(context,
                            context.getString(R.string.msg_install_app_plus_friend_chat),
                            positiveListener = GoKakaoChatAction(context)
                        )
                    }
                }
                else -> {
                    DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_call_cs))
                }
            }
        }

        /**
         * Opens KakaoTalk, or its store page when it is not installed.
         */
        fun goKakaoTalk(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage("com.kakao.talk")
            if (intent != null) context.startActivity(intent) else openPlayStorePage(context, "com.kakao.talk")
        }

        /**
         * Opens the add-friend page of the shop's Kakao channel, or offers to install KakaoTalk.
         */
        fun goKakaoAddFriend(context: Context) {
            if (LoginClient.instance.isKakaoTalkLoginAvailable(context)) {
                KakaoCustomTabsClient.openWithDefault(context, TalkApiClient.instance.addChannelUrl(context.getString(R.string.id_plus_friend)))
            } else {
                DialogUtil.showConfirmDialogWithListener(context, context.getString(R.string.msg_install_app_plus_friend_add),
                    positiveListener = GoKakaoAddFriendAction(context))
            }
        }

        /**
         * Opens the chat of the shop's Kakao channel, or offers to install KakaoTalk.
         */
        fun goKakaoChat(context: Context) {
            if (LoginClient.instance.isKakaoTalkLoginAvailable(context)) {
                KakaoCustomTabsClient.openWithDefault(context, TalkApiClient.instance.channelChatUrl(context.getString(R.string.id_plus_friend)))
            } else {
                DialogUtil.showConfirmDialogWithListener(context, context.getString(R.string.msg_install_app_plus_friend_chat),
                    positiveListener = GoKakaoChatAction(context))
            }
        }

        /**
         * Opens the Kakao channel chat from a fragment and then pops navigation according to code.
         * Without KakaoTalk login, showInstallAppDialog shows the message for that code and pops
         * on either button. For example, code 6 shows the chat-install message and pops, while
         * code 5 shows the same message and stays.
         */
        fun openKakaoChat(fragment: Fragment, code: Int) {
            fragment.apply {
                if (LoginClient.instance.isKakaoTalkLoginAvailable(requireActivity())) {
                    KakaoCustomTabsClient.openWithDefault(
                        requireActivity(),
                        TalkApiClient.instance.channelChatUrl(requireActivity().getString(R.string.id_plus_friend))
                    )
                    popNavigation(this, code)
                } else {
                    showInstallAppDialog(this, "com.kakao.talk", code)
                }

            }
        }

        /**
         * Scrolls a SelectThemeAdapter list so the first checked theme sits at its start edge. A
         * null view, another adapter type, or a layout manager that is not a LinearLayoutManager
         * leaves the list unscrolled; GridLayoutManager is a LinearLayoutManager, so grids also
         * scroll.
         */
        fun scrollToSelectedTheme(recyclerView: RecyclerView?) {
            if (recyclerView == null) return
            val adapter = recyclerView.adapter as? SelectThemeAdapter ?: return
            val layoutManager = recyclerView.layoutManager
            var position = adapter.items.indexOfFirst { it.isChecked.value == true }
            if (layoutManager is LinearLayoutManager) {
                // without a selected theme, fall back to the layout manager's current position
                if (position == -1) {
                    position = layoutManager.findFirstVisibleItemPosition()
                }
                // Position is still -1 when nothing is checked and no item is visible, as in an
                // empty list, so the method returns before scrolling.
                if (position == -1) return
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }

        /**
         * Mirrors the checked themes of themeView into targetView and scrolls it to the selection.
         * Returns targetView's adapter, or null when either view is null or either adapter is not
         * a SelectThemeAdapter.
         */
        fun syncThemeSelection(themeView: RecyclerView?, targetView: RecyclerView?): SelectThemeAdapter? {
            if (themeView == null || targetView == null) return null
            val themeAdapter = themeView.adapter as? SelectThemeAdapter ?: return null
            val targetAdapter = targetView.adapter as? SelectThemeAdapter ?: return null
            // A target without a linear layout manager is switched to a horizontal list, and its
            // adapter's isGrid is set to false to match.
            if (targetView.layoutManager !is LinearLayoutManager) {
                targetView.layoutManager =
                    LinearLayoutManager(targetView.context, LinearLayoutManager.HORIZONTAL, false)
                targetAdapter.isGrid = false
            }
            // copy the selection state only when both adapters hold the same number of themes
            if (themeAdapter.itemCount == targetAdapter.itemCount) {
                for (i in themeAdapter.items.indices) {
                    // Copies each checked value by index, null included, so the target ends with
                    // the same selection as the theme list.
                    targetAdapter.items[i].isChecked.value = themeAdapter.items[i].isChecked.value
                }
            }
            scrollToSelectedTheme(targetView)
            return targetAdapter
        }

        /**
         * Shows a confirm dialog whose message depends on code: 0 share, 1 and 2 question, 3 and 4
         * add-friend, 5 and 6 chat, and an empty message for any other code. Cancel pops
         * navigation according to code, and confirm opens the store page for packageName before
         * popping the same way.
         */
        fun showInstallAppDialog(fragment: Fragment, packageName: String, code: Int) {
            val activity = fragment.requireActivity()
            val message = when (code) {
                0 -> activity.getString(R.string.msg_install_app_share)
                1, 2 -> activity.getString(R.string.msg_install_app_question)
                3, 4 -> activity.getString(
                    R.string.msg_install_app_plus_friend_add
                )
                5, 6 -> activity.getString(
                    R.string.msg_install_app_plus_friend_chat
                )
                else -> ""
            }
            DialogUtil.showConfirmDialogWithListener(
                activity,
                message,
                cancelListener = { popNavigation(fragment, code) },
                positiveListener = {
                    openPlayStorePage(activity, packageName)
                    popNavigation(fragment, code)
                }
            )
        }

        /**
         * Sends the user to the Play Store details page of packageName as an https address with
         * ACTION_VIEW, so the store app or a browser can take it. When the store is not installed,
         * it only shows a toast.
         */
        fun openPlayStorePage(context: Context, packageName: String) {
            if (!isPlayStoreInstalled(context)) {
                Toast.makeText(context, "Google PlayStore is not installed.", Toast.LENGTH_SHORT).show()
                return
            }
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            }.run { context.startActivity(this) }
        }

        fun openPlayStore(context: Context) {
            if (!isPlayStoreInstalled(context)) {
                Toast.makeText(context, "Google PlayStore is not installed.", Toast.LENGTH_SHORT).show()
                return
            }
            // Outside release builds the last dot segment is dropped from the package name, so an
            // id such as a.b.c.debug opens the page of a.b.c; a name without dots is used as is.
            val packageName = if (BuildConfig.BUILD_TYPE == "release") {
                context.packageName
            } else {
                context.packageName.let { originPackageName ->
                    val index = originPackageName.lastIndexOf(".")
                    if (index > -1) {
                        originPackageName.substring(0, index)
                    } else originPackageName
                }
            }
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            }.run { context.startActivity(this) }
        }

        /**
         * Restarts a countdown: clear() disposes any earlier timer held in timerDisposable before
         * the new one is added, so one disposable runs one countdown at a time. Ticks, formatting
         * state and callbacks go to a CountdownObserver on the main thread, and errors go to a
         * TimerErrorObserver; both receive the same disposable.
         */
        fun startCountdownTimer(
            millis: Long,
            timerDisposable: CompositeDisposable,
            timeFormatCode: Int? = 0,
            expireCode: Int? = 1,
            onTick: ((String) -> Unit)? = null,
            onFinish: (() -> Unit)? = null
        ) {
            // Mutable holder shared with CountdownObserver, starting at "00:00".
            val formattedTime = Ref.ObjectRef<String>()
            formattedTime.element = "00:00"
            timerDisposable.clear()
            // The interval ticks every second from 0 ms and stops when a timer of millis + 1000 ms
            // fires. With millis 3000 it stops about 4000 ms in, after ticks at 0 through 3000 ms.
            // maxOf clamps the delay at zero, so millis -5000 stops the stream at once.
            timerDisposable.add(
                Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .subscribeOn(Schedulers.io())
                    .takeUntil(
                        Observable.timer(
                            maxOf(millis + 1000, 0L),
                            TimeUnit.MILLISECONDS,
                            Schedulers.computation()
                        )
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CountdownObserver<Any?>(expireCode, millis, timeFormatCode, formattedTime, onTick, timerDisposable, onFinish), TimerErrorObserver<Any?>(timerDisposable))
            )
        }

        /**
         * Opens a bandapp scheme address that creates a post with msg as its text. URLEncoder
         * form-encodes msg in UTF-8, so spaces become "+" and "&" becomes "%26" and cannot break
         * the query; the route value is appended as is.
         */
        fun shareToBand(context: Context, msg: String) {
            val urlStringBuilder = StringBuilder("bandapp://create/post?text=")
                .append(URLEncoder.encode(msg, "UTF-8"))
                .append("&route=")
                .append("https://new.shopapp.example")
            val uri = Uri.parse(urlStringBuilder.toString())
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        fun shareToFacebook(context: Context, url: String) {
            // ShareDialog needs an Activity, so any other context returns without sharing.
            if (context !is AppCompatActivity) return
            ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build()
                .also { content ->
                    ShareDialog(context as Activity).also { dialog ->
                        dialog.show(content)
                    }
                }
        }

        /**
         * Builds a Kakao feed with one 480 by 480 image and one button, and sends it through
         * LinkClient.defaultTemplate. Both links use url for their first two fields, and the
         * button link also carries buttonParam. Errors are only logged; on success the returned
         * intent is started.
         */
        fun shareKakao(
            context: Context,
            title: String,
            description: String,
            imageUrl: String,
            url: String,
            buttonName: String,
            buttonParam: Map<String, String>?
        ) {
            val defaultFeed = FeedTemplate(
                content = Content(
                    title = title,
                    description = description,
                    imageUrl = imageUrl,
                    link = Link(url, url),
                    imageWidth = 480,
                    imageHeight = 480
                ),
                buttons = listOf(
                    Button(
                        title = buttonName,
                        link = Link(url, url, buttonParam)
                    )
                )
            )
            LinkClient().defaultTemplate(context, defaultFeed) { linkResult, error ->
                if (error != null) {
                    Log.e("defaultTemplate error", error.toString())
                } else {
                    context.startActivity(linkResult?.intent)
                }
            }
        }

        /**
         * Shares an address to KakaoTalk as a scrap of the page.
         */
        fun shareUrlKakao(context: Context, url: String) {
            LinkClient().scrapTemplate(context, url, ShareUrlKakaoCallback(context))
        }

        /**
         * Callback of shareUrlKakao: an error shows a short failure toast, a result starts its
         * intent, and when both are null nothing happens.
         */
        private class ShareUrlKakaoCallback(private val context: Context) : (LinkResult?, Throwable?) -> Unit {
            override fun invoke(linkResult: LinkResult?, error: Throwable?) {
                when {
                    error != null -> {
                        Toast.makeText(context, "카카오링크 보내기 실패하였습니다", Toast.LENGTH_SHORT).show()
                    }
                    linkResult != null -> {
                        context.startActivity(linkResult.intent)
                    }
                }
            }
        }
    }
}
