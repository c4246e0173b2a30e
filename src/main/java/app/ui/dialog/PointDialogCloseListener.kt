/*
 * Closes the given point dialog on any click of the view it is set on.
 */
package app.ui.dialog

import android.view.View
import com.talverex.simsale.ui.view.dialog.PointDialog

class PointDialogCloseListener(val dialog: PointDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
