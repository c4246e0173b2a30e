/*
 * Registers the counter callback on the pager only once the watched view first attaches to a
 * window.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Attach时注册计数器回调的监听器
 */
class AttachCounterCallbackListener(
    private val view: View,
    private val pager: ViewPager2,
    private val counterCallback: PagerCounterCallback
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first makes this one-shot, so later re-attaches never register the
        // callback a second time.
        view.removeOnAttachStateChangeListener(this)
        pager.registerOnPageChangeCallback(counterCallback)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
