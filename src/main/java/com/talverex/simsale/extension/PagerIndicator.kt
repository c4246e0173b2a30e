/*
 * Builds a row of square dots in a LinearLayout and keeps it in step with a ViewPager2 through a
 * page-change callback.
 */
package com.talverex.simsale.extension

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.talverex.simsale.R
import com.talverex.simsale.util.Util

/**
 * Fills [indicator] with one dot a page and marks the pager's current page; with one page or none
 * the indicator is hidden.
 */
fun ViewPager2.pageCustomIndicator(fragment: Fragment, indicator: LinearLayout, size: Int) {
    val context = fragment.requireContext()
    // Old dots are removed first, so the count always matches size.
    indicator.removeAllViews()
    indicator.visibility = if (size > 1) View.VISIBLE else View.GONE
    if (size <= 1) return
    // 6 dp sets each dot's width and height, and 3 dp of margin on each side.
    val dp = Util.dpToPx(context, 6)
    repeat(size) {
        indicator.addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(dp, dp).apply { marginStart = dp / 2; marginEnd = dp / 2 }
        })
    }
    val mark = { selected: Int ->
        for (i in 0 until indicator.childCount) {
            // selected % size maps a position past the end back into range: position 7 with size 3
            // marks dot 1.
            indicator.getChildAt(i).setBackgroundColor(ContextCompat.getColor(context,
                if (i == selected % size) R.color.mainBlackColor else R.color.white_edit_text))
        }
    }
    mark(currentItem)
    // The callback stays registered on the pager; each page selection recolours every dot.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = mark(position)
    })
}
