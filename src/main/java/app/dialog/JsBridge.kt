package app.dialog

import android.webkit.JavascriptInterface

/**
 * Callback stays null until it is set; calls made before then are dropped.
 */
internal class JsBridge {
    interface JsResponseListener {
        fun onResponse(type: Int, msg: String)
    }

    var callback: JsResponseListener? = null

    /**
     * Called from JavaScript; forwards the response to the listener.
     */
    @JavascriptInterface
    fun onJsResponse(type: Int, msg: String) {
        // Runs on the WebView's JavaScript thread, not the main thread.
        callback?.onResponse(type, msg)
    }
}
