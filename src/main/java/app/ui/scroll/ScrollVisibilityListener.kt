/*
 * Watches a RecyclerView's scrolling and, on each scroll event, tells the listener whether the
 * item at lastPosition has been scrolled past. The check looks only at the RecyclerView's first
 * child view. lastPosition must be set before anything is reported, and threshold can tune the
 * partial-visibility case. The listener is called on every event with the current result and the
 * first child's holder, so it receives false as well as true.
 */
package app.ui.scroll

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.BindingViewHolder

class ScrollVisibilityListener(val listener: (visible:Boolean, holder:BindingViewHolder)->Unit) : RecyclerView.OnScrollListener() {

    var threshold = 0
    /**
     * The value -1 turns reporting off entirely.
     */
    var lastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    // Reports true once the first visible item is past lastPosition, or is lastPosition
    // with its top clipped and at most threshold pixels still visible.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (lastPosition == -1) {
            return
        }

        val visibleRect = Rect()
        val visualLocation = Rect()

        try {
            val firstChild = recyclerView.getChildAt(0)
            firstChild?.getLocalVisibleRect(visibleRect)
            firstChild?.getGlobalVisibleRect(visualLocation)
            // With no children, firstChild is null, and the exception that follows is caught and
            // printed below.
            val holder = recyclerView.getChildViewHolder(firstChild)
            var isLastItemCompletlyVisible = false
            if (holder is BindingViewHolder) {
                val position = holder.bindingAdapterPosition
                if (position > lastPosition) {
                    isLastItemCompletlyVisible = true
                } else if (position == lastPosition) {
                    // A nonzero local top means the view's top is clipped. With threshold 50, a
                    // clipped item showing 40 pixels gives true, while one showing 60 gives false.
                    // With the default threshold of 0, only a fully clipped height qualifies.
                    isLastItemCompletlyVisible = visibleRect.top != 0 && visibleRect.bottom - visibleRect.top <= threshold
                }
                listener.invoke(isLastItemCompletlyVisible, holder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
