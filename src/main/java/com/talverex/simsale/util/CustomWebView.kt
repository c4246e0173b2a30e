/*
 * Configures a WebView with JavaScript, storage, zoom, a wide viewport and multiple windows, and
 * routes link handling through the companion's shouldOverrideUrl. That method reloads http(s)
 * links in this view with headers naming the app and its version. It sends telephone, mail, intent
 * and market links to other apps as Intents. Stored access and refresh tokens are added only when
 * authState is 1 and the target host matches one of the order links from the stored version data.
 */
package com.talverex.simsale.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.main.core.web.CustomWebChromeClient
import app.dialog.CustomWebViewClient
import app.prefs.AppPrefs
import com.talverex.simsale.R
import java.util.HashMap

@Suppress("unused")
class CustomWebView(context: Context,
                    attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * When set, receives the VIEW intent built from an intent: or market: link instead of the view
     * starting it itself.
     */
    var onHandleUrlListener : OnHandleUrlListener? = null
    /**
     * Only the value 1 makes shouldOverrideUrl try to attach tokens; any other value loads with
     * the plain app headers.
     */
    var authState: Int = 0

    init {
        settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            displayZoomControls = true
            setSupportMultipleWindows(true)
            builtInZoomControls = false
            setSupportZoom(true)
            useWideViewPort = true
            textZoom = 100
        }
        // The lowest initial scale, combined with the wide viewport, makes the page start as far
        // zoomed out as it allows.
        setInitialScale(1)

        webViewClient = CustomWebViewClient(this)
        webChromeClient = WebChromeClient()
        // This replaces the plain WebChromeClient set just above, so only CustomWebChromeClient
        // stays in effect.
        webChromeClient = CustomWebChromeClient(this)
    }

    interface OnHandleUrlListener {
        fun handle(intent: Intent)
    }

    companion object {

        const val MESSAGE_URL_ABOUT_BLANK = "about:blank"
        const val MESSAGE_URL_DOMAIN_GOOGLE = "play.google.com"
        const val MESSAGE_URL_HTTP = "http://"
        const val MESSAGE_URL_HTTPS = "https://"
        const val MESSAGE_URL_INTENT = "intent"
        const val MESSAGE_URL_MAILTO = "mailto:"
        const val MESSAGE_URL_MARKET = "market:"
        const val MESSAGE_URL_MARKET_GOOGLE = "market://details"
        const val MESSAGE_URL_TEL = "tel:"

        /**
         * Whether url is on the host of the app's own order pages (the version answer's links, which the
         * stand-in's setting points at it), over https or over the scheme those links were given with.
         */
        private fun isOwnPage(context: Context, url: String): Boolean {
            // A URL without a host, such as a mail link, gives false, and so does a missing link
            // object, because the list is then empty.
            val uri = Uri.parse(url)
            val link = AppPrefs.getVersion(context).links?.jpayLink?.link
            return uri.host != null && listOfNotNull(link?.orderGet, link?.oldOrderGet).map { Uri.parse(it) }.any {
                uri.host.equals(it.host, true) && (uri.scheme.equals("https", true) || uri.scheme.equals(it.scheme, true))
            }
        }

        @JvmStatic
        fun shouldOverrideUrl(webView: CustomWebView, view: WebView, url: String): Boolean {
            var handled = false
            // Play Store web links are opened in the market app
            if (url.contains(MESSAGE_URL_DOMAIN_GOOGLE)) {
                val p = "details".toRegex()
                val parts = url.split(p)
                val dropped = parts.dropLastWhile { it.isEmpty() }
                if (dropped.size > 1) {
                    val urlMarketGoogle = MESSAGE_URL_MARKET_GOOGLE + dropped[1]
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlMarketGoogle)))
                    handled = true
                }
            }

            if (!handled) {
                when {
                    url.startsWith(MESSAGE_URL_HTTP) || url.startsWith(MESSAGE_URL_HTTPS) -> {
                        // Every http(s) load carries these three headers, whether or not tokens
                        // are added.
                        val extraHeaders = HashMap<String, String>()
                        extraHeaders["app-name"] = webView.context.getString(R.string.app_name)
                        extraHeaders["app-version-code"] = AppPrefs.getVersionCode(view.context).toString()
                        extraHeaders["app-version-name"] = AppPrefs.getVersionName(view.context)

                        when (webView.authState) {
                            1 -> {
                                // The member's tokens go only to the app's own pages (isOwnPage), not to another host.
                                if (isOwnPage(view.context, url)) {
                                    extraHeaders["JSN-AUTH"] = AppPrefs.getAccessToken(view.context)
                                    extraHeaders["JSN-REAUTH"] = AppPrefs.getRefreshToken(view.context)
                                }
                                webView.authState = 1
                                webView.loadUrl(url, extraHeaders)
                            }
                            else -> webView.loadUrl(url, extraHeaders)
                        }
                    }
                    url.startsWith(MESSAGE_URL_TEL) -> {
                        // ACTION_DIAL only fills in the dialer; it places no call.
                        webView.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    }
                    url.startsWith(MESSAGE_URL_MAILTO) -> {
                        // Only the data string of the parsed mail URI is kept and reopened as a
                        // plain VIEW intent.
                        val emailIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        val newEmailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(emailIntent.dataString))
                        webView.context.startActivity(newEmailIntent)
                    }
                    url.startsWith(MESSAGE_URL_INTENT) || url.startsWith(MESSAGE_URL_MARKET) -> {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // If no app can take the intent but it names a package, a market search
                        // for that package opens instead. Without a package, handling continues
                        // with the intent's data.
                        if (webView.context.packageManager.resolveActivity(intent, 0) == null) {
                            val packageName = intent.`package`
                            if (packageName != null) {
                                webView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:$packageName")))
                                return true
                            }
                        }
                        // With no data there is nothing to open, and the link is consumed
                        // silently.
                        val dataString = intent.dataString ?: return true
                        var urlStartIntent = Intent(Intent.ACTION_VIEW, Uri.parse(dataString))
                        if (webView.onHandleUrlListener != null) {
                            webView.onHandleUrlListener?.handle(urlStartIntent)
                            handled = true
                        } else {
                            webView.context.startActivity(urlStartIntent)
                        }
                    }
                }
            }

            // Whenever this returns, it returns true, so the WebView never follows a link by
            // itself. Schemes matched by no branch, such as about:blank, are dropped.
            return true
        }
    }
}
