/*
 * Re-runs sort-tab setup for the fragment's layout and fixed index each time the pager selects a
 * page, passing the new position.
 */
package app.ui.binding2

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.utils.setupSortTabs

/**
 * Fragment页面选择回调
 */
class FragmentPageSelectedCallback(
    private val fragment: Fragment,
    private val layout: LinearLayout,
    private val index: Int
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        setupSortTabs(fragment, layout, index, position)
    }
}
