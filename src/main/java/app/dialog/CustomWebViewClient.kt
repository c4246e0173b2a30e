/*
 * Routes each link the WebView tries to open, through either the string overload or the
 * request-based one, to CustomWebView.shouldOverrideUrl with the wrapped CustomWebView. Returning
 * true stops the WebView loading the URL itself; false, when the view or URL is null, lets it load
 * normally.
 */
package app.dialog

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.talverex.simsale.util.CustomWebView

class CustomWebViewClient(
        private val webView: CustomWebView
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return view?.let {
            url?.let {
                CustomWebView.shouldOverrideUrl(webView, view, url)

                true
            }
        } ?: false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return view?.let {
            request?.url?.let {
                val url = request.url.toString()
                CustomWebView.shouldOverrideUrl(webView, view, url)

                true
            }
        } ?: false
    }
}
