package app.main.core.web

import android.webkit.WebChromeClient
import com.talverex.simsale.util.CustomWebView

/** The chrome client CustomWebView installs on itself: the platform's handling of the page's dialogs, titles and progress. */
class CustomWebChromeClient(val webView: CustomWebView) : WebChromeClient()
