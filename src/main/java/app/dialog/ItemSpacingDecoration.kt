/*
 * Item decoration that gives every row, the last one included, a fixed bottom offset of 16dp
 * converted to pixels on each call.
 */
package app.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.util.Util

/**
 * Leaves a 16dp gap under every row of a list.
 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = Util.dpToPx(view.context, 16)
    }
}
