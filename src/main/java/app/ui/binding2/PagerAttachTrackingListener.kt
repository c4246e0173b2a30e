package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import t.f.d.u.d0

/**
 * Pager附加跟踪监听器
 */
class PagerAttachTrackingListener(
    private val pager: ViewPager2,
    private val position: Long
) : View.OnAttachStateChangeListener {

    /**
     * Starting on attach and stopping on detach keeps the pager from acting while it is off
     * screen.
     */
    override fun onViewAttachedToWindow(v: View) {
        d0.L0(pager, position)
    }

    override fun onViewDetachedFromWindow(v: View) {
        d0.N0(pager)
    }
}
