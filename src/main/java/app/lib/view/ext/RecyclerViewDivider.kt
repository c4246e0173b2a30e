/*
 * Adds an item decoration that spaces rows apart with a bottom offset.
 */
package app.lib.view.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [height] pixels of space below every row but the last, as the list's divider. */
fun RecyclerView.addDivider(height: Float) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val last = (parent.adapter?.itemCount ?: 0) - 1
            // With 5 items, last is 4, so positions 0 to 3 get the space and position 4 gets 0. A
            // detached row's -1 and every row of an empty adapter also get 0, and a height of 1.9
            // truncates to 1.
            outRect.bottom = if (position in 0 until last) height.toInt() else 0
        }
    })
}
