/*
 * On the watched view's first detach, removes the pager's attach tracker and scroll-state
 * callback, reversing what the attach counterpart added.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Detach时注销页面回调的监听器
 */
class DetachPageCallbackListener(
    private val view: View,
    private val pager: ViewPager2,
    private val attachListener: PagerAttachTrackingListener,
    private val scrollStateCallback: PagerScrollStateCallback
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        // This listener is removed first so it runs only once.
        view.removeOnAttachStateChangeListener(this)
        pager.removeOnAttachStateChangeListener(attachListener)
        pager.unregisterOnPageChangeCallback(scrollStateCallback)
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
