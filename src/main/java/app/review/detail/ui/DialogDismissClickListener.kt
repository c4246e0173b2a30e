/*
 * Closes the given AlertDialog on click, which in ReviewSubmitObserver also fires that dialog's
 * dismiss listener.
 */
package app.review.detail.ui

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogDismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
