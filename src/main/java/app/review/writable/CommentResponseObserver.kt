/*
 * Renders pages of the user's own reviews into MyReviewFragment's adapter. A response whose start
 * is 0 replaces the whole list and resets MyReviewScrollListener so its paging starts over. Any
 * other response is appended after the existing items.
 */
package app.review.writable

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment
import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment

class CommentResponseObserver<T>(val fragment: MyReviewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as CommentResponse?
        fragment.viewModel.canWrite.value = false
        // The parent's tooltip is tried only on the first response, and after that the flag stays
        // false.
        if (fragment.viewModel.isFirstLoad) {
            if (fragment.parentFragment is ReviewListFragment && response?.writeableRvewCnt != null
                && response.writeableRvewCnt != 0) {
                val listFragment = fragment.parentFragment as ReviewListFragment
                val msg = response.writeableRvewTxt
                listFragment.showWriteAbleToolTip(msg)
            }
            fragment.viewModel.isFirstLoad = false
        }
        if (response?.start == 0) {
            fragment.adapterOf().items.clear()
            fragment.adapterOf().items.addAll(
                fragment.adapterOf().buildItems(
                    false, response.end ?: 0, response.imagePreFixUrl(),
                    response.rcmdCnt, response.contents?.list, response
                )
            )
            fragment.adapterOf().notifyDataSetChanged()
            (fragment.scrollListener.value as MyReviewScrollListener).reset()
        } else {
            val adapter = fragment.adapterOf()
            val origin = adapter.items.size
            val newItems = response?.contents?.list
            // A null response also lands here with null contents, so nothing is added. The
            // inserted range starts at the old item count: with 20 items and 10 new ones,
            // positions 20 to 29 are notified.
            if (!newItems.isNullOrEmpty()) {
                adapter.items.addAll(adapter.buildItems(true, 0, null, null, newItems, null))
                adapter.notifyItemRangeInserted(origin, newItems.size)
            }
        }
    }
}
