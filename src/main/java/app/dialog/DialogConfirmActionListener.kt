/*
 * Click handler that dismisses the dialog first and then runs the optional callback, if any.
 */
package app.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

class DialogConfirmActionListener(
        private val dialog: AlertDialog,
        private val callback: (() -> Unit)? = null
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()

        callback?.invoke()
    }
}
