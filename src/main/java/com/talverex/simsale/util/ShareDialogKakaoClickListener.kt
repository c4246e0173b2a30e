/*
 * Turns a product detail into the title, price line, image, landing link, button label and extras
 * that Util.shareKakao takes, then reports "1" to the optional callback. The share runs only when
 * the target app's package is installed. Otherwise a confirm dialog offers its store page.
 * Exceptions while building or sharing are only logged.
 */
package com.talverex.simsale.util

import android.content.Context
import android.view.View
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import androidx.appcompat.app.AlertDialog
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ProductDetail

class ShareDialogKakaoClickListener(
    private val dialog: AlertDialog,
    private val context: Context,
    private val detail: ProductDetail?,
    private val code: String,
    private val callback: ((String) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (Util.isPackageInstalled(context, "com.kakao.talk")) {
            try {
                val title = "오늘의 ${context.getString(R.string.app_name)}\n${detail?.contents?.title}"
                // The sale price is formatted only when dscnIdct is present. The description then
                // joins it with "원" and swungDashChar.
                val dscnPrice = detail?.contents?.dscnIdct?.let { it.salePrice.formatPrice() }
                val desc = "${dscnPrice}원${detail?.contents?.swungDashChar}"
                val imageUrl = detail?.contents?.imageSub ?: ""
                val linkUrl = "${AppPrefs.getInstance(context).landUrl}?idx=" +
                        "${detail?.idx}&code=$code&mode=9&gubun=1"
                val buttonText = context.getString(R.string.get_discount)
                // The extras carry idx, falling back to "0" when detail or its idx is null, plus
                // the same gubun value "1" used in linkUrl.
                val idx = detail?.idx ?: "0"
                val extras = mapOf("idx" to idx, "gubun" to "1")
                Util.shareKakao(context, title, desc, imageUrl, linkUrl, buttonText, extras)
                callback?.invoke("1")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            DialogUtil.showConfirmDialogWithListener(
                context,
                context.getString(R.string.msg_install_app_share),
                cancelListener = {  },
                positiveListener = {
                    Util.openPlayStorePage(context, "com.kakao.talk")
                }
            )
        }
    }
}
