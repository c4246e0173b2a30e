/*
 * Click handler that dismisses the dialog first, then passes the context and value to the Util
 * share helper and reports "2" to the optional callback.
 */
package app.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog
import com.talverex.simsale.util.Util

class ContextActionClickListener(private val dialog: AlertDialog, private val context: Context, private val value: String, private val callback: ((String) -> Unit)? = null) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()

        Util.shareToFacebook(context, value)
        callback?.invoke("2")
    }
}
