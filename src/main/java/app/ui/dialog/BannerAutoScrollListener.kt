package app.ui.dialog

import app.dialog.CountDownHelper
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog

/**
 * Advances the banner pager by one page on each timer tick.
 */
class BannerAutoScrollListener(val dialog: PopupBannerDialog) : CountDownHelper.CountDownListener {

    /**
     * Tick text is not shown.
     */
    override fun onEvent(value: String) {
    }

    override fun advance() {
        // Skips the advance while the dialog is hidden.
        if (dialog.isVisible) {
            with(dialog.binding.vpContents) {
                setCurrentItem(currentItem + 1)
            }
        }
    }
}
