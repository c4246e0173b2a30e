/*
 * A @JvmStatic wrapper lets Java and binding code call the autoScroll extension. The Int seconds
 * are widened to Long.
 */
package app.common.view.pager

import androidx.viewpager2.widget.ViewPager2
import app.utils.autoScroll

/** Pager helpers of the category screen. */
object ViewUtils {
    /** Turns the pager to its next page every [intervalInSeconds] seconds while it is attached. */
    @JvmStatic
    fun startAutoScroll(pager: ViewPager2, intervalInSeconds: Int) {
        pager.autoScroll(intervalInSeconds.toLong())
    }
}
