/*
 * Click handler whose only action is dismissing the dialog it was given.
 */
package app.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

class DialogBackClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
