/*
 * Follows which page a snapping RecyclerView is heading to as it scrolls, reports page changes and
 * renders an "n / total" indicator. The page is the snap helper's target for the latest scroll
 * delta, taken modulo the page count so an adapter with more items than pages wraps back into
 * range.
 */
package app.ui.binding2

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * 页面指示器滚动监听器
 */
class PageIndicatorScrollListener(
    private val recyclerView: RecyclerView,
    private val snapHelper: SnapHelper,
    private val pageCount: Int?,
    private val pageChangeCallback: ((Int) -> Unit)?,
    private val indicatorView: TextView?
) : RecyclerView.OnScrollListener() {

    /**
     * Last reported page; starts at 0, so no callback fires until the target leaves the first
     * page.
     */
    private var lastPage = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // SnapHelper returns NO_POSITION when it cannot pick a target, and then nothing is
        // updated.
        val snapPosition = snapHelper.findTargetSnapPosition(this.recyclerView.layoutManager, dx, dy)
        if (snapPosition == RecyclerView.NO_POSITION) return
        // A supplied page count takes precedence over the adapter's item count; with neither, the
        // update stops here.
        val totalCount = pageCount ?: this.recyclerView.adapter?.itemCount ?: return
        // Example: with 5 pages, snap position 12 gives page 2, shown as "3 / 5".
        val currentPage = snapPosition % totalCount

        if (currentPage != lastPage) {
            pageChangeCallback?.invoke(currentPage)
            // The whole adapter is redrawn on each page change.
            recyclerView.adapter?.notifyDataSetChanged()
        }
        lastPage = currentPage

        indicatorView?.let {
            // The current number is black and bold with a trailing space; the "/ total" part
            // appended after it is grey.
            val currentText = SpannableStringBuilder("${currentPage + 1} ")
            currentText.setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                0,
                currentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            currentText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                currentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val start = currentText.length
            val totalText = "/ $totalCount"
            currentText.append(totalText)
            currentText.setSpan(
                ForegroundColorSpan(Color.parseColor("#aaaaaa")),
                start,
                currentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            it.text = currentText
        }
    }
}
