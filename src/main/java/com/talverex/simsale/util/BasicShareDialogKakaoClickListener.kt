/*
 * Click handler that closes the dialog and checks whether the target app's package is installed.
 * If it is, it forwards every stored share field, including the nullable extras, to
 * Util.shareKakao and reports "1" to the optional callback. If not, it shows a confirm dialog
 * whose positive button opens the store page.
 */
package com.talverex.simsale.util

import android.content.Context
import android.view.View
import app.dialog.DialogUtil
import androidx.appcompat.app.AlertDialog
import com.talverex.simsale.R

class BasicShareDialogKakaoClickListener(
    private val dialog: AlertDialog,
    private val context: Context,
    private val title: String,
    private val content: String,
    private val imageUrl: String,
    private val linkUrl: String,
    private val buttonText: String,
    private val extras: Map<String, String>?,
    private val callback: ((String) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (Util.isPackageInstalled(context, "com.kakao.talk")) {
            try {
                Util.shareKakao(context, title, content, imageUrl, linkUrl, buttonText, extras)
                callback?.invoke("1")
            } catch (e: Exception) {
                // A failed share is only logged, so the callback is skipped and no install prompt
                // appears.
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
