package app.review.detail.ui

import android.view.View
import b1.b.k.h

/**
 * Only dismisses; any follow-up runs in the dialog's dismiss listener.
 */
class DialogDismissClickListener(private val dialog: h) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
