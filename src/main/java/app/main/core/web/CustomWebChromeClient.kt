package app.main.core.web

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The chrome client `CustomWebView` installs on itself. Its only caller constructs it with the view and
 * overrides nothing on it, so it keeps the platform's default chrome behaviour for that view.
 */
class CustomWebChromeClient(val webView: WebView) : WebChromeClient()
