package app.review.writable

import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment

/**
 * Switches the tab bar to the second tab.
 */
class TabSelectRunnable(val owner: WriteAbleTabObserver<*>) : Runnable {

    override fun run() {
        ReviewListFragment.binding(owner.fragment).tab.selectTab(
            ReviewListFragment.binding(owner.fragment).tab.getTabAt(1), true
        )
    }
}
