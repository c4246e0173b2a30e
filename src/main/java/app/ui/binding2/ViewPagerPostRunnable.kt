/*
 * Runnable that starts pager auto-scroll with the stored Long when run, for example after being
 * posted to a view.
 */
package app.ui.binding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.utils.startScroll

/**
 * ViewPager自动滚动Runnable
 */
class ViewPagerPostRunnable(
    private val view: View,
    private val pager: ViewPager2,
    private val position: Long
) : Runnable {

    override fun run() {
        pager.startScroll(position)
    }
}
