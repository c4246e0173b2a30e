/*
 * Item decoration that draws a divider drawable along the bottom edge of visible rows, with
 * optional 16dp insets on either side.
 */
package app.startup

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.R
import com.talverex.simsale.util.Util

/**
 * Draws the divider under each product row, indented by 16dp on the sides asked for.
 */
class ProductDividerItemDecoration(
    private val context: Context,
    private val marginStart: Boolean,
    private val marginEnd: Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Loaded on the first draw. If the drawable is null, onDraw draws nothing.
     */
    private val divider by lazy { ContextCompat.getDrawable(context, R.drawable.shape_divider) }
    private val margin by lazy { Util.dpToPx(context, 16) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft + if (marginStart) margin else 0
        val right = parent.width - parent.paddingRight - if (marginEnd) margin else 0
        // Stops before the last child on screen, so 4 visible children get dividers under the
        // first 3. Adding translationY keeps each line on a moving row, and the drawable sits
        // inside the row's bottom edge.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom + Math.round(child.translationY)
            divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
            divider.draw(canvas)
        }
    }
}
