package app.dialog

import android.view.View

import b1.b.k.h

/**
 * Closes the dialog on click.
 */
class DialogBackClickListener(private val dialog: h) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
