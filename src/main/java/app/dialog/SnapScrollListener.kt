/*
 * Tracks which adapter position a SnapHelper snaps to in a RecyclerView and reports changes to a
 * listener. In ON_SCROLL mode the position is checked on every scroll event. In ON_SETTLED mode it
 * is checked when scrolling goes idle, and also on scroll events until a first position is known.
 * updateSnapPosition ignores repeats, so the listener fires only when the position differs.
 */
package app.dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

internal class SnapScrollListener(private val snapHelper: SnapHelper,
    private val triggerMode: Int,
    private val notifyOnSnap: Boolean,
    private val listener: SnapListener) : RecyclerView.OnScrollListener() {
    /**
     * Starts as -1, which is RecyclerView.NO_POSITION and means nothing has snapped yet.
     */
    private var snappedPosition = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (triggerMode == ON_SCROLL || !this.hasSnappedPosition()) {
            updateSnapPosition(this.findSnapPosition(recyclerView))
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (triggerMode == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnapPosition(findSnapPosition(recyclerView))
        }
    }

    private fun findSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        return layoutManager.getPosition(snapView)
    }

    private fun hasSnappedPosition(): Boolean {
        return snappedPosition != RecyclerView.NO_POSITION
    }

    private fun updateSnapPosition(newPosition: Int) {
        if (snappedPosition != newPosition) {
            // The first position is reported only if notifyOnSnap is set. Later changes are always
            // reported, including NO_POSITION when no snap view is found.
            if (notifyOnSnap && !this.hasSnappedPosition()) {
                // First time calling
                listener.onSnapPositionChanged(newPosition)
            } else if (this.hasSnappedPosition()) {
                listener.onSnapPositionChanged(newPosition)
            }
            snappedPosition = newPosition
        }
    }

    internal interface SnapListener {
        fun onSnapPositionChanged(position: Int)
    }

    internal companion object {
        const val ON_SCROLL = 0
        const val ON_SETTLED = 1
    }
}
