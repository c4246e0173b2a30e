/*
 * Builds share text from a product detail and the given code, sends it through Util.shareToBand,
 * then reports "4" to the optional callback. An exception from either building or sharing shows
 * the install prompt instead.
 */
package com.talverex.simsale.util

import android.content.Context
import android.view.View
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import androidx.appcompat.app.AlertDialog
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ProductDetail

class ShareDialogBandClickListener(
    private val dialog: AlertDialog,
    private val context: Context,
    private val detail: ProductDetail?,
    private val code: String,
    private val callback: ((String) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissing first means the dialog closes even when the share fails.
        dialog.dismiss()
        try {
            // For idx 17 and code "A", this yields "<landUrl>?idx=17&code=A&mode=9&gubun=4", which
            // becomes the last line of the shared text.
            val linkUrl = "${AppPrefs.getInstance(context).landUrl}?idx=" +
                    "${detail?.idx}&code=$code&mode=9&gubun=4"
            val title = "오늘의 ${context.getString(R.string.app_name)}\n${detail?.contents?.title}" +
                    "\n\n상품확인▼▼\n$linkUrl"
            Util.shareToBand(context, title)
            callback?.invoke("4")
        } catch (e: Exception) {
            DialogUtil.showConfirmDialogWithListener(
                context,
                context.getString(R.string.msg_install_app_share),
                cancelListener = {  },
                positiveListener = {
                    Util.openPlayStorePage(context, "com.nhn.android.band")
                }
            )
        }
    }
}
