/*
 * Selects the second tab of ReviewListFragment's tab layout; WriteAbleTabObserver posts it to that
 * layout.
 */
package app.review.writable

import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment

class TabSelectRunnable(val owner: WriteAbleTabObserver<*>) : Runnable {

    override fun run() {
        ReviewListFragment.binding(owner.fragment).tabLayout.selectTab(
            ReviewListFragment.binding(owner.fragment).tabLayout.getTabAt(1), true
        )
    }
}
