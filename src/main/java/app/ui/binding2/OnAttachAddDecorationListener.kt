/*
 * Adds the page-indicator scroll listener to the RecyclerView only once the watched view first
 * attaches.
 */
package app.ui.binding2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Attach时添加滚动监听的监听器
 */
class OnAttachAddDecorationListener(
    private val view: View,
    private val recyclerView: RecyclerView,
    private val decoration: PageIndicatorScrollListener
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Self-removal stops a later attach from adding the same scroll listener twice.
        view.removeOnAttachStateChangeListener(this)
        recyclerView.addOnScrollListener(decoration)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
