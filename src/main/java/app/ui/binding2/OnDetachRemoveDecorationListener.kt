/*
 * Removes the page-indicator scroll listener from the RecyclerView on the watched view's first
 * detach, reversing the attach counterpart.
 */
package app.ui.binding2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Detach时移除滚动监听的监听器
 */
class OnDetachRemoveDecorationListener(
    private val view: View,
    private val recyclerView: RecyclerView,
    private val decoration: PageIndicatorScrollListener
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        // Self-removal makes this fire once.
        view.removeOnAttachStateChangeListener(this)
        recyclerView.removeOnScrollListener(decoration)
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
