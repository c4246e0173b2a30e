/*
 * Draws a divider along the bottom of each visible RecyclerView row except the last, optionally
 * skipping leading header rows, and can draw a separate bottom divider under the last row. onDraw
 * first takes the horizontal extent and clip from padding, then works out which adapter holds the
 * products and how many rows precede them, then draws row dividers and finally the footer.
 */
package app.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import com.talverex.simsale.ui.adapter.search.SearchResultAdapter
import androidx.core.content.ContextCompat

class DividerItemDecoration(
        private val context: Context,
        private val drawHeaders: Boolean,
        private val drawFooter: Boolean
) : RecyclerView.ItemDecoration() {
    private val divider by lazy { ContextCompat.getDrawable(context, R.drawable.shape_divider) }
    private val bottomDivider by lazy { ContextCompat.getDrawable(context, R.drawable.shape_divider_grid_bottom) }
    private val topRect = Rect()
    private val bottomRect = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        var top: Float
        var left: Int
        var right: Int
        var bottom: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            bottom = parent.height - parent.paddingBottom

            canvas.clipRect(left, parent.paddingTop, right, bottom)
        } else {
            left = 0
            right = parent.width
        }

        // Example: a ConcatAdapter of a two-item adapter and a ProductAdapter gives headersCount
        // 2, so positions 0 and 1 get no divider when drawHeaders is false. A SearchResultAdapter
        // whose first row has view type 0 counts that single row as a header.
        var (adapter, headersCount) = parent.adapter.let {
            if (it is ConcatAdapter) {
                var productAdapter: ProductAdapter? = null
                var headersCount = 0
                // every adapter other than the product adapter counts as header rows
                it.adapters.forEach { currentAdapter ->
                    when (currentAdapter) {
                        is ProductAdapter -> productAdapter = currentAdapter
                        else -> headersCount += currentAdapter.itemCount
                    }
                }

                Pair(productAdapter, headersCount)
            } else if (it is ProductAdapter) {
                Pair(it, 0)
            } else if (it is SearchResultAdapter && it.itemCount > 0 && it.getItemViewType(0) == 0) {
                Pair(null, 1)
            } else {
                Pair(null, 0)
            }
        }

        // Excludes the last attached child from the row loop; the footer step reuses it.
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            try {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)

                // When the product adapter's defaultViewType is 12, no row dividers are drawn at
                // all.
                if (adapter != null && adapter!!.defaultViewType == 12) {
                    break
                }

                if (!drawHeaders && position >= 0 && position < headersCount) {
                    continue
                }

                parent.getDecoratedBoundsWithMargins(child, topRect)

                // The bottom edge follows the child's rounded translationY, so dividers move with
                // item animations; each divider sits inside the row, ending at its decorated
                // bottom.
                bottom = topRect.bottom + Math.rint(child.translationY.toDouble()).toInt()
                top = (bottom - (divider?.intrinsicHeight ?: 0)).toFloat()

                divider?.setBounds(left, top.toInt(), right, bottom)
                divider?.draw(canvas)
            } catch (e: Exception) {
            }
        }

        if (drawFooter) {
            try {
                val child = parent.getChildAt(childCount)

                // adapter is null unless a ProductAdapter was found, so the footer is drawn only
                // when a ProductAdapter with items exists.
                if ((adapter?.itemCount ?: 0) != 0) {
                    parent.getDecoratedBoundsWithMargins(child, bottomRect)

                    // Unlike row dividers, the bottom divider hangs below the last row, its top on
                    // the row's decorated bottom.
                    bottom = bottomRect.bottom + Math.rint(child.translationY.toDouble()).toInt() + (bottomDivider?.intrinsicHeight
                            ?: 0)
                    top = (bottom - (bottomDivider?.intrinsicHeight ?: 0)).toFloat()

                    bottomDivider?.setBounds(left, top.toInt(), right, bottom)
                    bottomDivider?.draw(canvas)
                }
            } catch (e: Exception) {
            }
        }

        canvas.restore()
    }
}
