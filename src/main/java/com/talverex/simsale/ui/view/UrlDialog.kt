/*
 * Shows a web page in a dialog, taking the address from the "url" argument and an optional
 * "productIdx" argument. The page's JavaScript can call back through the bridge object registered
 * as "Native", which can close the dialog or report a result to a parent ProductDetailFragment.
 * JavaScript alert and confirm calls are shown as the app's own dialogs instead of the WebView's
 * default ones. The dialog pauses its parent fragment while it is resumed and resumes the parent
 * again when it is dismissed.
 */
package com.talverex.simsale.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.databinding.WebViewBinding
import app.dialog.DialogUtil
import app.utils.loadUrlWithProductId

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment
import com.talverex.simsale.util.Util

class UrlDialog : DialogFragment() {
    /**
     * Falls back to an empty string when there are no arguments or no "url" key; onCreateDialog() checks for
     * that case.
     */
    private val url by lazy { arguments?.getString("url") ?: "" }

    inner class JsBridge {
        val tag = JsBridge::class.simpleName
        /**
         * The WebView calls this on one of its own background threads, not the main thread, so all
         * UI work below is posted with runOnUiThread.
         */
        @JavascriptInterface
        fun onJsResponse(type: Int, msg: String) {
            Log.i(tag, "type : $type + msg :$msg")
            // Types 1003 and 2002 call dismiss(). 1012 and 1013 report true only when the
            // parent is a ProductDetailFragment. Any other type is only logged.
            activity?.runOnUiThread {
                when (type) {
                    1003, 2002 -> {
                        dismiss()
                    }
                    1012, 1013 -> {
                        // When the dialog is not hosted by a fragment, parentFragment is null, the
                        // type check fails, and no result is reported.
                        parentFragment.also {
                            if (it is ProductDetailFragment) {
                                it.onDialogResult(true)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog is still returned because this method cannot return null. dismiss() only
        // closes the dialog after the toast has been shown.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "url is null", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 다이얼로그 제목 없앰
        setStyle(1, R.style.Theme_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val dataBinding: WebViewBinding =
            DataBindingUtil.inflate<WebViewBinding>(inflater, R.layout.view_url_dialog, null, false) as WebViewBinding

        with(dataBinding.webView) {
            with(settings) {
                setUseWideViewPort(true)          // Enable responsive layout
                setJavaScriptEnabled(true)       // Enable JavaScript
                setLoadWithOverviewMode(true)
                setDatabaseEnabled(true)
                setSupportMultipleWindows(false)
                setInitialScale(1)
                setTextZoom(100)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // allow insecure passive content (images, media) to be loaded into a secure page
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
            isScrollContainer = false
            setInitialScale(1);
            // The bridge is added before the page is loaded, because an added interface only
            // becomes visible to scripts on the next page load.
            addJavascriptInterface(JsBridge(), "Native")
            // A missing product index becomes an empty string. It is then passed together with the
            // url to loadUrlWithProductId.
            val productIdx = arguments?.getString("productIdx") ?: ""
            loadUrlWithProductId(this@UrlDialog.url, productIdx)

            webChromeClient = object : WebChromeClient() {
                // A new ARGB_8888 bitmap starts fully transparent, so video elements without a
                // poster show a blank 10x10 image instead of the WebView's default poster.
                override fun getDefaultVideoPoster(): Bitmap {
                    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                }

                // Alert 가 발생하면 alertDialog로 바꿔서 표시하고, 나머지 버튼 눌려도 동일하게 동작하게 해준다.
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // requireActivity() would throw if the fragment were detached, so the native
                    // dialog is shown only while the activity is alive. Returning true tells the
                    // WebView that the alert is handled, so it shows no default dialog.
                    if (activity != null && activity?.isFinishing == false) {
                        DialogUtil.showUpdateDialog(requireActivity(), message) {
                            result?.confirm()
                        }
                    }
                    return true
                }

                // confirm 이 발생하면 confirmDialog로 바꿔서 표시하고, 나머지 버튼 눌려도 동일하게 동작하게 해준다.
                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    if (activity != null && activity?.isFinishing == false) {
                        // The first listener cancels, so confirm() in the page returns false; the
                        // second listener confirms, so it returns true.
                        DialogUtil.showConfirmDialogWithListener(requireActivity(), message, {
                            result?.cancel()
                        }, {
                            result?.confirm()
                        })
                    }
                    return true
                }
            }
        }
        // onCreateDialog has already run at this point, so the dialog window exists and can be
        // made transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dataBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This pairs with the onPause call in onResume, so the parent fragment's resume code runs
        // again after the dialog closes.
        parentFragment?.onResume()
    }

    override fun onResume() {
        super.onResume()
        // The window is sized here, after the dialog is shown. Its width wraps the content and its
        // height is fixed at 498 dp, converted to pixels by Util.dpToPx.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Util.dpToPx(requireActivity(), 498)
        )
        // The parent's lifecycle method is called directly, so it runs every time this dialog
        // resumes.
        parentFragment?.onPause()
    }
}
