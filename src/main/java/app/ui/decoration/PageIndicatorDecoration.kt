/*
 * Draws a row of page dots in the bottom-right corner of a RecyclerView, one dot per adapter item.
 * getItemOffsets reserves a strip below each item. onDraw paints all dots in the inactive color,
 * then one active dot whose x slides toward the next dot as the first visible item scrolls off to
 * the left. Dots more than one position from that item are drawn smaller.
 */
package app.ui.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val activeColor: Int = Color.parseColor("#1a1a1a")
    private val inactiveColor: Int = Color.parseColor("#d4d6dc")

    /**
     * Sizes scale with the system display density; for example, density 2 gives 12 px dots, 12 px
     * spacing and 32 px end padding.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val dotSize = density * 6
    private val bottomSpacing: Int =  (density * 6).toInt()
    private val endPadding: Int = (density * 16).toInt()
    private val dotSpacing = density * 6
    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint().apply {
        setStrokeCap(Paint.Cap.ROUND)
        setStrokeWidth(0f)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.bindingAdapterPosition

        // Indexed assignment calls Rect.set(0, 0, 0, 0), so only the bottom offset set next
        // remains.
        outRect[0, 0, 0] = 0
        outRect.bottom = bottomSpacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount < 2) return
        // Dots sit in the middle of the bottom space reserved by getItemOffsets.
        val centerY = parent.height - bottomSpacing / 2f

        val totalLength: Float = (dotSize * itemCount) + (dotSpacing * Math.max(0, itemCount - 1))
        // Center x of the first dot: with density 2, three items and width 1080, totalLength is 36
        // + 24 = 60 and cx is 1080 - 60 - 32 = 988, giving centers 988, 1012 and 1036.
        val cx = (parent.width - totalLength - endPadding)

        val manager = parent.layoutManager
        if (manager !is LinearLayoutManager) return

        val activePosition = manager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) return

        paint.color = inactiveColor
        var dotBubble = dotSize + dotSpacing
        for (i in 0 until itemCount) {
            // Dots more than one position from the active one use a 3 dp diameter instead of 6 dp.
            val dotDia = if (Math.abs(activePosition - i) > 1) 3 * density else dotSize
            val dotCenterX = (cx + dotBubble * i)
            canvas.drawCircle(dotCenterX, centerY, dotDia / 2.0f, paint)
        }

        val activeChild = manager.findViewByPosition(activePosition) ?: return

        val activeOffset =  activeChild.left * -1
        // The fraction of the active child scrolled past the left edge, eased: a 1000 px child at
        // left -250 gives 0.25, which eases to about 0.15 and moves the active dot about 15% of
        // the way to the next dot.
        val progress = interpolator.getInterpolation(activeOffset / activeChild.width.toFloat())

        paint.color = activeColor
        dotBubble = dotSize + dotSpacing
        if (progress == 0.0f) {
            val activeDotCenterX = (cx + dotBubble * activePosition)
            canvas.drawCircle(activeDotCenterX, centerY, dotSize / 2, paint)
        } else {
            var progressBubble = dotSize * progress
            progressBubble += dotSpacing * progress
            val activeDotCenterX = (cx + dotBubble * activePosition) + progressBubble
            canvas.drawCircle(activeDotCenterX, centerY, dotSize / 2, paint)
        }
    }
}
