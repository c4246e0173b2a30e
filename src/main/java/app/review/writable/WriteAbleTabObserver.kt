/*
 * Labels the first tab with the writable review count when the first page of that list arrives.
 */
package app.review.writable

import androidx.lifecycle.Observer
import app.utils.changeTabsTextBold
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.WriteAbleCommentResponse
import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment

class WriteAbleTabObserver<T>(val fragment: ReviewListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as WriteAbleCommentResponse?
        if (response?.start == 0) {
            ReviewListFragment.binding(fragment).tabLayout.apply {
                getTabAt(0)?.text = fragment.getString(R.string.write_able_review) + "  " + response.end
                changeTabsTextBold(ReviewListFragment.binding(fragment).pager.currentItem)
            }
            // If nothing is left to write, no tab was requested through tabIndex, and the user's
            // own review list has a positive end, the second tab is selected. Posting the
            // selection defers it until the tab layout runs its queued work.
            if (response.end == 0 && fragment.tabIndex == null &&
                fragment.viewModel.comments.value?.end ?: 0 > 0) {
                ReviewListFragment.binding(fragment).tabLayout.post(TabSelectRunnable(this))
            }
        }
    }
}
