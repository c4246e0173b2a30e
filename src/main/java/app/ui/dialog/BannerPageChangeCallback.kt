/*
 * Keeps the banner's auto-scroll timer and tab indicator in step with the pager. Dragging cancels
 * the timer, going idle restarts it, and each selected page is mapped back to a tab index.
 */
package app.ui.dialog

import androidx.viewpager2.widget.ViewPager2
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog
import kotlin.math.abs

class BannerPageChangeCallback(val dialog: PopupBannerDialog) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // With auto-scroll off, scroll-state changes leave the timer alone.
        if (!dialog.autoScrollEnabled) return
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            dialog.getCountDownHelper().timer?.cancel()
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            dialog.getCountDownHelper().start(dialog.interval * 1000)
        }
    }

    override fun onPageSelected(position: Int) {
        val count = dialog.getBannerContents()?.size ?: 0
        val startIndex = position - dialog.startIndex
        val abs = abs(startIndex)
        val i = if (startIndex < 0) {
            // Negative offsets wrap backwards. With 3 banners, offset -1 gives abs(1 - 3) % 3 = 2,
            // and -3 gives abs(0 - 3) % 3 = 0.
            abs(abs % count - count) % count
        } else {
            (abs % count)
        }
        dialog.binding.tabLayout.setScrollPosition(i, 0f, true)
    }
}
