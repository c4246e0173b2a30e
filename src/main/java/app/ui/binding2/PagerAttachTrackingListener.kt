/*
 * Starts pager auto-scroll with the stored Long when the observed view attaches and stops it on
 * detach, so scrolling runs only while the view is attached.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.utils.startScroll
import app.utils.stopScroll

/**
 * Pager附加跟踪监听器
 */
class PagerAttachTrackingListener(
    private val pager: ViewPager2,
    private val position: Long
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        pager.startScroll(position)
    }

    override fun onViewDetachedFromWindow(v: View) {
        pager.stopScroll()
    }
}
