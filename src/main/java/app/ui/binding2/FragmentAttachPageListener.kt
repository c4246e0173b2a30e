/*
 * Registers the fragment page-selected callback on the pager only once the watched view first
 * attaches.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Fragment附加页面监听器
 */
class FragmentAttachPageListener(
    private val view: View,
    private val pager: ViewPager2,
    private val fragmentCallback: FragmentPageSelectedCallback
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Self-removal keeps the callback from being registered again on later attaches.
        view.removeOnAttachStateChangeListener(this)
        pager.registerOnPageChangeCallback(fragmentCallback)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
