/*
 * Pauses auto-scroll while the user drags the pager and restarts it once scrolling returns to
 * idle.
 */
package app.ui.binding2

import androidx.viewpager2.widget.ViewPager2
import app.utils.startScroll
import app.utils.stopScroll

/**
 * Pager滚动状态回调
 */
class PagerScrollStateCallback(
    private val pager: ViewPager2,
    private val position: Long
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // The settling state matches neither branch, so auto-scroll is left as it was.
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                pager.startScroll(position)
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                pager.stopScroll()
            }
        }
    }
}
