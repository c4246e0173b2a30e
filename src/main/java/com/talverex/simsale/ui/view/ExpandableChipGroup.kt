package com.talverex.simsale.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.talverex.simsale.R
import app.ui.common.ChipGroupRunnable
import androidx.core.view.OneShotPreDrawListener

/**
 * Chip group that can be expanded.
 */
class ExpandableChipGroup(
    context: Context?,
    attrs: AttributeSet?
) : ChipGroup(context, attrs, R.attr.chipGroupStyle) {

    // row count of the current layout pass.
    private var rowCount = 0

    // is the chip group expanded.
    var expanded: Boolean = true
        private set

    /**
     * Int.MAX_VALUE means no row limit. This is the value while expanded.
     */
    private var maxRows: Int = Int.MAX_VALUE

    // max rows that chip group default.
    private var defaultMaxRows: Int = maxRows

    private var moreChip: Chip? = null

    // Line spacing of adjacent rows.
    private var lineSpacing = 0

    // Spacing between adjacent elements.
    private var itemSpacing = 0

    init {
        // A null context throws here.
        val typedArray = context!!.obtainStyledAttributes(
            attrs, R.styleable.ChipGroup,
            R.attr.chipGroupStyle, R.style.Widget_MaterialComponents_ChipGroup
        )
        // max row attribute
        defaultMaxRows = typedArray.getColor(6, maxRows)
        // the expandable feature needs more than a single line.
        if (defaultMaxRows > 0) {
            // set single line to false.
            isSingleLine = false
        }
        // Although maxRows starts at the attribute value, expanded is true, so no chip is hidden
        // until the first toggle.
        maxRows = defaultMaxRows

        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ChipGroup, 0, 0
        )
        // line spacing and item spacing attributes
        lineSpacing = ta.getDimensionPixelSize(5, 0)
        itemSpacing = ta.getDimensionPixelSize(4, 0)
        // Runs ChipGroupRunnable once, just before the next draw. The listener then removes
        // itself.
        OneShotPreDrawListener.add(this, ChipGroupRunnable(this, this))
    }

    /**
     * Collapsing inserts a "+" chip at moreChip's index. Tapping that chip removes it and expands
     * again.
     */
    fun toggleExpanded() {
        expanded = expanded.not()
        maxRows = if (expanded) {
            Int.MAX_VALUE
        } else {
            defaultMaxRows
        }
        if (!expanded && moreChip != null) {
            // layoutChips sets moreChip and its index tag together, so the cast finds an Int.
            val pos = moreChip?.getTag(R.id.tag_item) as Int
            val chip = LayoutInflater.from(context)
                .inflate(R.layout.view_chip_gift, this, false) as Chip
            chip.apply {
                isSelected = false
                isCheckable = false
                text = "+"
                setOnClickListener {
                    this@ExpandableChipGroup.removeView(it)
                    toggleExpanded()
                }
            }
            // The "+" chip takes moreChip's slot and shifts moreChip one index later. moreChip
            // itself is hidden while collapsed.
            this.addView(chip, pos)
        }
        // lay the chips out again
        layoutChips()
    }

    /**
     * Lays the chips out again once the group has been measured (posted by ChipGroupRunnable).
     */
    fun refreshLayout() {
        layoutChips()
        requestLayout()
    }

    /**
     * layout chips
     */
    fun layoutChips() {

        // An empty group has no rows.
        if (childCount == 0) {
            rowCount = 0
            return
        }

        // Start calculating from the beginning
        rowCount = 1

        val y = paddingTop

        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val paddingStart = if (isRtl) paddingRight else paddingLeft
        val paddingEnd = if (isRtl) paddingLeft else paddingRight
        // The y position of the next row to draw
        var currentChildLayoutTop = y
        // Bottom of the last laid out child
        var lastChildBottom = y

        // Accumulated width of current line
        var lineWidth = paddingStart
        // The usable width: the view's width minus the end padding.
        val usableWidth = right - left - paddingEnd
        for (i in 0 until childCount) {
            // Only Chip children are laid out. The pass stops at the first child of another type.
            val childView = getChildAt(i) as? Chip ?: return
            var lp = childView.layoutParams
            val mlp: ViewGroup.MarginLayoutParams? =
                if (lp is ViewGroup.MarginLayoutParams) lp else null
            val startChildLayoutLeft = lineWidth + (mlp?.marginStart ?: 0)
            val startChildLayoutRight = startChildLayoutLeft + childView.measuredWidth
            // If there is not enough space left, we need wrapping
            if (!isSingleLine && startChildLayoutRight > usableWidth) {
                lineWidth = paddingStart
                // move to the next row
                currentChildLayoutTop = lastChildBottom + lineSpacing
                // On wrapping past the last allowed row, the chip just before the wrap ends that
                // row and becomes moreChip. Index 0 and the "+" chip are never chosen.
                if (rowCount == maxRows) {
                    val lastPos = i - 1
                    if (lastPos > 0) {
                        val lc = getChildAt(lastPos) as? Chip
                        if (lc?.text != "+") {
                            moreChip = lc
                            moreChip?.setTag(R.id.tag_item, lastPos)
                        }
                    }
                }
                rowCount++
            }

            // Rows past maxRows are hidden only while collapsed, but they still receive bounds.
            childView.visibility =
                if (!expanded && rowCount > maxRows) View.GONE else View.VISIBLE
            val childTop: Int
            val childBottom: Int
            val childLeft = lineWidth + (mlp?.marginStart ?: 0)
            val childRight = childLeft + childView.measuredWidth
            childTop = currentChildLayoutTop
            childBottom = childTop + childView.measuredHeight
            lastChildBottom = childBottom
            // RTL mirrors the x range against usableWidth. With usableWidth 300, a chip at 20..80
            // is placed at 220..280.
            if (isRtl) {
                childView.layout(
                    usableWidth - childRight,
                    childTop,
                    usableWidth - childLeft,
                    childBottom
                )
            } else {
                childView.layout(childLeft, childTop, childRight, childBottom)
            }
            // Compute start position of the next child

            lineWidth += childView.measuredWidth +
                (mlp?.marginStart ?: 0) +
                (mlp?.marginEnd ?: 0) +
                itemSpacing
        }
        moreChip?.apply {
            visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }

    /**
     * The passed bounds are ignored. layoutChips reads left, right and padding from the view
     * itself.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        layoutChips()
    }

    // set max row of this chip group programmatically.
    fun setMaxRow(row: Int) {
        // Sets both the current and the collapsed limit, whatever the expanded state. No new
        // layout pass is started here.
        maxRows = row
        defaultMaxRows = row
    }
}
