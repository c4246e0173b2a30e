/*
 * Unregisters the counter callback from the pager on the watched view's first detach, undoing the
 * attach-time registration.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Detach时注销计数器回调的监听器
 */
class DetachCounterCallbackListener(
    private val view: View,
    private val pager: ViewPager2,
    private val counterCallback: PagerCounterCallback
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        // Self-removal makes this fire once, so a later detach leaves the pager alone.
        view.removeOnAttachStateChangeListener(this)
        pager.unregisterOnPageChangeCallback(counterCallback)
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
