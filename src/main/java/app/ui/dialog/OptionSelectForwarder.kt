/*
 * Passes a clicked option, possibly null, to the dialog's own listener, then closes the dialog.
 */
package app.ui.dialog

import com.talverex.simsale.data.model.Option
import com.talverex.simsale.ui.view.dialog.ReviewOptionDialog

class OptionSelectForwarder(val dialog: ReviewOptionDialog) : ReviewOptionDialog.OnOptionClickListener {

    override fun onOptionClick(option: Option?) {
        dialog.listener.onOptionClick(option)
        dialog.dismiss()
    }
}
