/*
 * Unregisters the fragment page-selected callback on the watched view's first detach, reversing
 * the attach counterpart.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Fragment分离页面监听器
 */
class FragmentDetachPageListener(
    private val view: View,
    private val pager: ViewPager2,
    private val fragmentCallback: FragmentPageSelectedCallback
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        // Self-removal makes this a one-shot listener.
        view.removeOnAttachStateChangeListener(this)
        pager.unregisterOnPageChangeCallback(fragmentCallback)
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
