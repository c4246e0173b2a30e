/*
 * Padding is added to what the list already has: 72dp at density 2 adds 144px, and calling the
 * function twice adds it twice. clipToPadding false lets rows draw into that padding while
 * scrolling.
 */
package app.common.view.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Prepares a product list: without [swipe] the list does not hand its overscroll to a refresh layout;
 * with [mayHaveFab] its end is padded so the last row can scroll clear of the floating top button.
 */
fun RecyclerView.setupRecyclerView(swipe: Boolean, mayHaveFab: Boolean) {
    if (!swipe) overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    if (mayHaveFab) {
        clipToPadding = false
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + (72 * resources.displayMetrics.density).toInt())
    }
}
