/*
 * Adds a vertical DividerItemDecoration to a RecyclerView, drawn with a given drawable resource.
 */
package common.view.util

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** View helpers the settings screen calls. */
object ViewUtils {
    /** Draws the given drawable between the rows of a vertical list. */
    fun addDivider(recyclerView: RecyclerView, drawableRes: Int) {
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // If the resource yields no drawable, the decoration keeps its default divider from the
        // theme.
        ContextCompat.getDrawable(recyclerView.context, drawableRes)?.let { decoration.setDrawable(it) }
        // Each call adds a further decoration, so calling it twice on one list draws two dividers.
        recyclerView.addItemDecoration(decoration)
    }
}
