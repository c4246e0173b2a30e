/*
 * Click handler that dismisses the dialog, hands both string parameters to Util.copyToClipboard in
 * constructor order, then reports "0" to the optional callback if one was given.
 */
package app.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog
import com.talverex.simsale.util.Util

class ContextParamActionClickListener(
        private val dialog: AlertDialog,
        private val context: Context,
        private val firstParam: String,
        private val secondParam: String,
        private val callback: ((String) -> Unit)? = null
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()

        Util.copyToClipboard(context, firstParam, secondParam)
        callback?.invoke("0")
    }
}
