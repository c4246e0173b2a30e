/*
 * Forwards the banner dialog's dismiss callback so that it closes that same dialog.
 */
package app.ui.dialog

import com.talverex.simsale.ui.view.dialog.PopupBannerDialog

class BannerDismissForwarder(val dialog: PopupBannerDialog) : PopupBannerDialog.DismissListener {

    override fun onDismiss() {
        dialog.dismiss()
    }
}
