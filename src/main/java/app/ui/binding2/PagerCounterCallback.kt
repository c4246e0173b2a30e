/*
 * Shows the selected page as a 1-based number and the page total in two text views; a fixed count
 * overrides the adapter size, and positions wrap by the total.
 */
package app.ui.binding2

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * Pager计数器回调
 */
class PagerCounterCallback(
    private val pager: ViewPager2,
    private val fixedCount: Int?,
    private val currentText: TextView,
    private val totalText: TextView
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val total = fixedCount ?: pager.adapter?.itemCount ?: return
        // Example: with fixedCount 4 and position 9, current is 1, so the texts read "2" and "4".
        val current = position % total
        currentText.text = (current + 1).toString()
        totalText.text = total.toString()
    }
}
