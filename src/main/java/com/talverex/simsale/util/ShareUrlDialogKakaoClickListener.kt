/*
 * Click handler that closes the dialog and, when the target app's package is installed, shares the
 * stored url through Util.shareUrlKakao and reports "1" to the optional callback. Otherwise it
 * shows a confirm dialog that can open the app's store page.
 */
package com.talverex.simsale.util

import android.content.Context
import android.view.View
import app.dialog.DialogUtil
import androidx.appcompat.app.AlertDialog
import com.talverex.simsale.R

class ShareUrlDialogKakaoClickListener(
    private val dialog: AlertDialog,
    private val context: Context,
    private val url: String,
    private val callback: ((String) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (Util.isPackageInstalled(context, "com.kakao.talk")) {
            try {
                Util.shareUrlKakao(context, url)
                callback?.invoke("1")
            } catch (e: Exception) {
                // Errors here are only logged, so the callback stays uncalled and no install
                // prompt appears.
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
