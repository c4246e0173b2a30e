/*
 * Updates the second tab's label with a count when the first page of the user's reviews arrives,
 * then starts loading the view model's reviews.
 */
package app.review.writable

import androidx.lifecycle.Observer
import app.utils.changeTabsTextBold
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment

class MyReviewTabObserver<T>(val fragment: ReviewListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as CommentResponse?
        if (response?.start == 0) {
            ReviewListFragment.binding(fragment).tabLayout.apply {
                // With an end of 5, the label reads the my_review string, two spaces and 5; bold
                // styling is then reapplied for the pager's current page.
                getTabAt(1)?.text = fragment.getString(R.string.my_review) + "  " + response.end
                changeTabsTextBold(ReviewListFragment.binding(fragment).pager.currentItem)
            }
            fragment.viewModel.loadReviews()
        }
    }
}
