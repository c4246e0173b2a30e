/*
 * Selects the tab stored in tabIndex, or the first tab when tabIndex is null, and then clears the
 * fragment's arguments.
 */
package app.review.writable

import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment

class TabRestoreRunnable(val fragment: ReviewListFragment) : Runnable {

    override fun run() {
        ReviewListFragment.binding(fragment).tabLayout.selectTab(
            ReviewListFragment.binding(fragment).tabLayout.getTabAt(fragment.tabIndex ?: 0), true
        )
        fragment.arguments?.clear()
    }
}
