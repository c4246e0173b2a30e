package app.ui.binding2

import androidx.viewpager2.widget.ViewPager2
import t.f.d.u.d0

/**
 * Pager滚动状态回调
 */
class PagerScrollStateCallback(
    private val pager: ViewPager2,
    private val position: Long
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Idle restarts with position and dragging stops, so a user drag pauses the behaviour until
     * the scroll settles.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                d0.L0(pager, position)
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                d0.N0(pager)
            }
        }
    }
}
