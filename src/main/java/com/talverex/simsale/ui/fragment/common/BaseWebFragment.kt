/*
 * Hosts a configured WebView inside a fragment and routes the links it opens. initWebView sets up
 * the view, and its client sends each link through handleUrl: first the subclass hook overrideUrl,
 * then in-app navigation, then external intents, and otherwise a load back into the same WebView
 * with app headers. The headers carry auth tokens only when the link stays on the current page's
 * host. Sign-up and login open AuthActivity through authResult, whose result either navigates or
 * calls onReload. Subclasses react through overrideUrl, onFinishPageload, receiveMessage and
 * onReload, and must call initWebView after their view exists.
 */
package com.talverex.simsale.ui.fragment.common

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talverex.simsale.R
import com.talverex.simsale.ui.activity.AuthActivity
import com.talverex.simsale.ui.fragment.commerce.OrderCompleteFragment

import app.dialog.DialogUtil
import app.prefs.AppPrefs

import java.net.URISyntaxException
import androidx.navigation.fragment.NavHostFragment

@Keep
open class BaseWebFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId) {
    /**
     * Kept from initWebView so onPageStarted and onPageFinished can turn its spinner on and off;
     * it stays null when no refresh layout is given.
     */
    private var srRefresh: SwipeRefreshLayout? = null
    /**
     * Read only in onViewCreated, so a subclass must set it before that callback for the home
     * button setting to apply.
     */
    var displayHomeEnable = false

    /**
     * Fallback used when the view with id toolbar is not a Toolbar: it looks for the toolbar
     * inside clToolbarContainer and sets the up arrow from displayHomeEnable, where onViewCreated
     * sets show-home instead.
     */
    private fun customToolbar(view: View) {
        val appCompat = requireActivity() as AppCompatActivity
        val group =
            view.findViewById<ConstraintLayout>(R.id.clToolbarContainer)
        appCompat.setSupportActionBar(group?.findViewById(R.id.toolbar))
        appCompat.supportActionBar?.setDisplayShowTitleEnabled(false)
        appCompat.supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeEnable)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        val activity = requireActivity()
        if (activity is AppCompatActivity) {

            // findViewById's cast to Toolbar throws ClassCastException when the view with that id
            // has another type; the catch then hands over to customToolbar.
            try {
                (view.findViewById<Toolbar>(R.id.toolbar))?.also { toolbar ->
                    activity.setSupportActionBar(toolbar)
                    activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                    activity.supportActionBar?.setDisplayShowHomeEnabled(displayHomeEnable)
                    setHasOptionsMenu(true)
                }
            } catch (e: ClassCastException) {
                customToolbar(view)
            }
        }
    }

    /**
     * Call once per WebView, from onViewCreated or later. Every link the page follows then goes
     * through handleUrl, so subclasses change routing through overrideUrl rather than by replacing
     * the client.
     */
    fun initWebView(
        webView: WebView,
        srRefresh: SwipeRefreshLayout? = null
    ) {
        this.srRefresh = srRefresh
        with(webView) {
            with(settings) {
                setUseWideViewPort(true)
                javaScriptEnabled = true
                setLoadWithOverviewMode(true)
                databaseEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            isScrollContainer = false
            // Together with the wide viewport and overview mode, a scale of 1 lets the page open
            // zoomed out to fit the screen width. textZoom 100 keeps page text from following the
            // system font scale.
            setInitialScale(1)
            settings.textZoom = 100
            // Pages call window.Native.onJsResponse(type, msg), which WebInterface passes on to
            // receiveMessage.
            addJavascriptInterface(
                WebInterface(),
                "Native"
            )
            viewTreeObserver.addOnScrollChangedListener(
                ScrollDividerListener(
                    this
                )
            )
            webChromeClient = object : WebChromeClient() {
                // Gives a 10 by 10 bitmap whose pixels start transparent, used in place of the
                // WebView's default video poster.
                override fun getDefaultVideoPoster(): Bitmap {
                    return Bitmap.createBitmap(
                        10,
                        10,
                        Bitmap.Config.ARGB_8888
                    )
                }


                // Returning true tells the WebView that the app shows the alert itself. The
                // JsResult is confirmed when the dialog's callback runs, and no dialog is shown
                // while the activity is finishing.
                override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult?): Boolean {
                    activity?.let {
                        if (!it.isFinishing) {
                            DialogUtil.showForceUpdateDialog(
                                requireActivity(),
                                message,
                                Gravity.CENTER,
                                false
                            ) {
                                result?.confirm()
                            }
                        }
                    }
                    return true
                }

                override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult?): Boolean {
                    activity?.let {
                        if (!it.isFinishing) {
                            // The first callback cancels the JavaScript confirm and the second
                            // accepts it, so the page gets false or true.
                            DialogUtil.showConfirmDialogInternal(requireActivity(), message, false, {
                                result?.cancel()
                            }, {
                                result?.confirm()
                            })
                        }
                    }
                    return true
                }
            }


            webViewClient = object : WebViewClient() {
                // API 21 and later call the request overload and older versions call the string
                // overload; both go to handleUrl.
                @TargetApi(21)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    return handleUrl(url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return handleUrl(url)
                }

                // Returns true when the app handled the link itself, including when it loads the
                // link into this WebView, and false to let the WebView load it. Checks run in
                // order: attached state, the subclass hook, links containing jason_simsale,
                // non-http schemes, one APK link, then a reload here with headers.
                fun handleUrl(url: String): Boolean {
                    // A detached fragment has no NavController or activity to start from, so the
                    // WebView loads the link unchanged.
                    if (!isAdded || isDetached) return false
                    if (overrideUrl(url)) return true
                    if (url.contains("jason_simsale")) {
                        val uri = Uri.parse(url)
                        // An idx parameter wins over deep links. For example,
                        // ...jason_simsale?idx=42 opens product detail with productIdx "42".
                        if (!TextUtils.isEmpty(uri.getQueryParameter("idx"))) {
                            val productIdx = uri.getQueryParameter("idx")
                            if (!productIdx.isNullOrEmpty()) findNavController().navigate(
                                R.id.action_global_productDetailFragment, bundleOf(
                                    "productIdx" to productIdx
                                )
                            )
                            return true
                        } else if (findNavController().graph.hasDeepLink(uri)) {
                            findNavController().navigate(uri)
                            return true
                        } else {
                            val showType = uri.getQueryParameter("view")
                            if (!TextUtils.isEmpty(showType) && showType != null) {
                                when (showType) {
                                    "signup" -> {
                                        // The launch is posted to the view's queue, so it runs
                                        // after this callback returns, not inside it.
                                        webView.post {
                                            val intent = Intent(
                                                this@BaseWebFragment.context,
                                                AuthActivity::class.java
                                            )
                                            // The value 1002 marks this request as sign-up.
                                            // authResult looks for the same value to choose the
                                            // guest redirect.
                                            intent.putExtra("afterAuth", 1002)
                                            intent.putExtras(AuthActivity.getSignUpIntent())
                                            authResult.launch(intent)
                                        }

                                        return true
                                    }

                                    "login" -> {
                                        webView.post { goLogin() }
                                        return true
                                    }
                                }
                            }
                        }
                    }
                    // Non-http schemes are parsed with URI_INTENT_SCHEME. A parse failure returns
                    // false and leaves the link to the WebView.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        val intent = try {
                            Intent.parseUri(
                                url,
                                Intent.URI_INTENT_SCHEME
                            )
                        } catch (e: URISyntaxException) {
                            Log.e(
                                "Browser",
                                "Bad URI " + e.message
                            )
                            return false
                        }
                        if (url.startsWith("intent")) {
                            Log.e("url.startsWith", "intent")
                            // The intent's data string, not the raw intent: URL, is opened with
                            // ACTION_VIEW.
                            val targetUri = intent.dataString?.let { Uri.parse(it) }
                            val launcherIntent = Intent(
                                Intent.ACTION_VIEW, targetUri
                            )
                            try {
                                 startActivity(launcherIntent)
                            } catch (e: Exception) {
                                // 어플이 설치되지 않은 경우 해당 패키지로 마켓 이동

                                val info = this@BaseWebFragment.activity?.packageManager?.resolveActivity(
                                    intent,
                                    0
                                )

                                // A null resolveActivity result means no installed app matches. In
                                // that case, if the intent names a package, a market search for it
                                // is opened. If it names no package, nothing is shown and
                                // execution falls through to the generic launch below.
                                if (info == null) {
                                    val packageName = intent.getPackage()
                                    if (packageName != null) {
                                        try {
                                            // 설치되지 않은 플레이스토어로 이동
                                            val marketLaunchIntent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://search?q=pname:$packageName")
                                            )
                                             startActivity(marketLaunchIntent)
                                            return true
                                        } catch (e2: ActivityNotFoundException) {
                                            e2.message?.let { Log.e("intent", it) }
                                            return false
                                        }
                                    }
                                } else {
                                    // This branch runs when an activity resolves but the launch
                                    // above still failed.
                                    val toast = Toast.makeText(
                                        requireActivity(),
                                        "설치된 앱이 없습니다.",
                                        Toast.LENGTH_SHORT
                                    )
                                    toast.show()
                                }
                            }
                        }

                        // Every non-http link that gets this far, intent links included, is also
                        // passed to ACTION_VIEW as the raw string. Failures are only logged, and
                        // true keeps the WebView from loading it.
                        try {
                            val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                             startActivity(launchIntent)
                        } catch (e: Exception) {
                            e.message?.let { Log.e("Exception", it) }
                        }

                        return true
                    }
                    // This exact APK link opens a market details page instead of downloading the
                    // file.
                    if (url == "http://m.vguard.co.kr/card/vguard_webstandard.apk") {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("market://details?id=kr.co.shiftworks.vguardweb")
                        startActivity(intent)
                        return true
                    }

                    // Passing the WebView's current URL lets headersFor decide whether the auth
                    // tokens may go along. Returning true stops the WebView from loading the link
                    // a second time without headers.
                    webView.loadUrl(
                        url,
                        headersFor(url, webView.url)
                    )
                    return true
                }

                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(
                        view,
                        url,
                        favicon
                    )
                    this@BaseWebFragment.srRefresh?.run {
                        isRefreshing = true
                    }
                }

                override fun onPageFinished(
                    view: WebView,
                    url: String
                ) {
                    super.onPageFinished(
                        view,
                        url
                    )
                    this@BaseWebFragment.srRefresh?.run {
                        isRefreshing = false
                    }
                    // Runs after the spinner stops. DialogUtil's shared progress dialog is then
                    // dismissed on every finished page, whoever opened it.
                    onFinishPageload()
                    DialogUtil.dismissProgressDialog()
                }
            }

        }
    }

    /**
     * Subclass hook checked before any built-in routing. Returning true stops handleUrl with no
     * navigation and no load.
     */
    open fun overrideUrl(url: String): Boolean {
        return false
    }

    open fun onFinishPageload() {
    }

    open fun receiveMessage(type: Int, msg: String) {}
    open fun onReload() {}

    @Keep
    inner class WebInterface {
        private val TAG = WebInterface::class.simpleName

        @JavascriptInterface
        fun onJsResponse(type: Int, msg: String) {
            Log.i(TAG, "type : $type + msg :$msg")
            activity?.runOnUiThread { receiveMessage(type, msg) }
        }

    }

    /**
     * Registered as a property initializer, which runs while the fragment is built and before
     * onCreate, as registerForActivityResult requires. A cancel flagged duplicateAccount reopens
     * the plain login. OK on an OrderCompleteFragment goes to the delivery list. Any other OK
     * reloads, except that a guest returning from sign-up goes to the my page with nextFragment.
     */
    private val authResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_CANCELED -> {
                    if (result.data?.getBooleanExtra("duplicateAccount", false) == true) {
                        goLogin(false)
                    }
                }
                Activity.RESULT_OK -> {
                    if (this is OrderCompleteFragment) {
                        findNavController().navigate(R.id.action_global_orderDeliveryListFragment)
                    } else {
                        // Null when the result carries no nextFragment. The null is then passed on
                        // in the bundle as is.
                        val nextFragmentId = result.data?.extras?.get("nextFragment") as Int?
                        // The login state is queried, but the outcome below does not depend on it
                        AppPrefs.isMemberLoggedIn(requireActivity())
                        if (result.resultCode == Activity.RESULT_OK && result.data?.extras?.get(
                                "afterAuth"
                            ) == 1002
                        ) {
                            val login = AppPrefs.getLogin(requireContext())
                            // Compares the stored login's userType with the user_guest string
                            // resource; any other type, or no stored login, reloads.
                            if (login?.userType == getString(R.string.user_guest)) {
                                findNavController().navigate(
                                    R.id.action_myFragment,
                                    bundleOf("nextFragment" to nextFragmentId)
                                )
                            } else {
                                onReload()
                            }
                        } else {
                            onReload()
                        }
                    }
                }
            }
            // Runs for every result code, including ones other than OK and CANCELED.
            DialogUtil.dismissProgressDialog()
        }

    /**
     * Marks the request with afterAuth 1001. That differs from the 1002 sign-up value, so a
     * successful login always takes the onReload path in authResult. isOrder picks the order-login
     * extras over the simple-login extras.
     */
    fun goLogin(isOrder: Boolean = false) {
        val intent = Intent(
            context,
            AuthActivity::class.java
        )

        intent.putExtra("afterAuth", 1001)
        if (isOrder) {
            intent.putExtras(AuthActivity.getOrderLoginIntent())
        } else {
            intent.putExtras(AuthActivity.getSimpleLoginIntent())
        }
        authResult.launch(intent)

    }

    /**
     * Shows the view with id vDivider in the root layout only once the page has scrolled more than
     * 1 pixel. For example, scrollY 0 or 1 hides it and 2 shows it. The lookup runs again on every
     * scroll event.
     */
    private class ScrollDividerListener(private val view: WebView) :
        ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            (view.rootView as? ViewGroup)?.findViewById<View>(R.id.vDivider)?.apply {
                visibility = if (view.scrollY > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Built again for every load, so token and login changes take effect on the next link. With no
     * context it returns an empty map. MEMBER-TYPE is 01 with the two JSN tokens when a member is
     * logged in, and 02 without them otherwise.
     */
    private fun getBaseHeaders(): Map<String, String> {
        return (getContext()?.let { context ->

            HashMap<String, String>().apply {
                put(
                    "app-name"
                    , AppPrefs.getAppName(
                        context
                    )
                )
                put(
                    "app-version-code",
                    AppPrefs.getVersionCode(context).toString()
                )
                put(
                    "app-version-name",
                    AppPrefs.getVersionName(context)
                )
                if (AppPrefs.isMemberLoggedIn(context)) {
                    put(
                        "JSN-AUTH",
                        AppPrefs.getAccessToken(context)
                    )
                    put(
                        "JSN-REAUTH",
                        AppPrefs.getRefreshToken(context)
                    )
                    put(
                        "MEMBER-TYPE",
                        "01"
                    )
                } else {
                    put(
                        "MEMBER-TYPE",
                        "02"
                    )
                }
                put(
                    "uid",
                    AppPrefs.getUid(
                        context
                    )
                )
            }
        }) ?: hashMapOf()
    }

    private fun headersFor(target: String, current: String?): Map<String, String> {
        val headers = getBaseHeaders()
        val targetUri = Uri.parse(target)
        val currentUri = current?.let { Uri.parse(it) }
        val sameHost = currentUri?.host?.equals(targetUri.host, ignoreCase = true) == true &&
                (targetUri.scheme == "https" || currentUri.scheme == targetUri.scheme)
        // Subtracting a key list returns a new map without those keys; the base map is left
        // unchanged.
        return if (sameHost) headers else headers - listOf("JSN-AUTH", "JSN-REAUTH")
    }

    /**
     * Removes only session cookies. From API 21 this happens asynchronously, and CookieCallback
     * ignores the result.
     */
    fun clearCookie() {
        if (Build.VERSION.SDK_INT >= 21) CookieManager.getInstance()
            .removeSessionCookies(CookieCallback) else {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeSessionCookie()
        }
    }

    object CookieCallback : ValueCallback<Boolean> {
        override fun onReceiveValue(value: Boolean?) {
            return
        }

    }

    /**
     * Every menu item, the up button included, pops the navigation back stack. The result is
     * popBackStack's, which is false when there was nothing to pop.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return NavHostFragment.findNavController(this)
            .popBackStack()
    }
}
