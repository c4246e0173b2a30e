package app.dialog

import android.view.View

import b1.b.k.h

/**
 * Dismisses the dialog on click and does nothing else.
 */
class DismissClickListener(private val dialog: h) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
