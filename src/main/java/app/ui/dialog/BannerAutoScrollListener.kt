package app.ui.dialog

import app.dialog.CountDownHelper
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog

/**
 * Advances the banner pager by one page each time the timer runs out.
 */
class BannerAutoScrollListener(val dialog: PopupBannerDialog) : CountDownHelper.CountDownListener {

    /**
     * Tick text is not shown.
     */
    override fun onTick(time: String) {
    }

    override fun onFinish() {
        // Skips the advance while the dialog is hidden.
        if (dialog.isVisible) {
            with(dialog.binding.bannerPager) {
                setCurrentItem(currentItem + 1)
            }
        }
    }
}
