/*
 * Hooks auto-scroll control onto the pager when the watched view first attaches: the attach
 * tracker follows the pager's own window state, and the scroll-state callback reacts to drags.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Attach时注册页面回调的监听器
 */
class AttachPageCallbackListener(
    private val view: View,
    private val pager: ViewPager2,
    private val attachListener: PagerAttachTrackingListener,
    private val scrollStateCallback: PagerScrollStateCallback
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Self-removal first means a repeat attach cannot add the same listener and callback
        // twice.
        view.removeOnAttachStateChangeListener(this)
        pager.addOnAttachStateChangeListener(attachListener)
        pager.registerOnPageChangeCallback(scrollStateCallback)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
