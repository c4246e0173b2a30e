package app.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

/**
 * Closes the dialog on click.
 */
class DialogBackClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
