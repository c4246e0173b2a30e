/*
 * RecyclerView asks getItemOffsets for each row's insets; only the bottom inset is set here.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of the given size in pixels below every row but the last.
 */
class SpaceDividerItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A detached row has position -1 and a missing adapter gives count 0, so neither gets a
        // gap. With 4 items, positions 0–2 get one.
        if (position in 0 until count - 1) outRect.bottom = space.toInt()
    }
}
