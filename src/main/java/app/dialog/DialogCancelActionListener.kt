package app.dialog

import android.view.View

import b1.b.k.h

/**
 * Dismisses the dialog, then runs the optional cancel callback.
 */
class DialogCancelActionListener(
        private val dialog: h,
        private val callback: (() -> Unit)? = null
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()

        callback?.invoke()
    }
}
