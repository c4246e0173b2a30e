/*
 * Click handler for a share-dialog button. It closes the dialog, passes the stored text to
 * Util.shareToBand and reports "4" to the optional callback. If that call throws for any reason,
 * it instead shows a confirm dialog whose positive button opens the target app's store page.
 */
package com.talverex.simsale.util

import android.content.Context
import android.view.View
import app.dialog.DialogUtil
import androidx.appcompat.app.AlertDialog
import com.talverex.simsale.R

class ShareUrlDialogBandClickListener(
    private val dialog: AlertDialog,
    private val context: Context,
    private val text: String,
    private val callback: ((String) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        try {
            Util.shareToBand(context, text)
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
