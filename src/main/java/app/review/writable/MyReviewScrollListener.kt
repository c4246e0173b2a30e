/*
 * Requests the next page of the user's reviews when the list nears its end, using an offset
 * derived from the adapter's rows.
 */
package app.review.writable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.data.Constant
import com.talverex.simsale.ui.fragment.review.list.MyReviewScrollOwner

class MyReviewScrollListener(val scrollListener: MyReviewScrollOwner, linearLayoutManager: LinearLayoutManager)
    : EndlessScrollListener(linearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Set to true before the request; CommentResponseObserver and DeleteCommentObserver set it
        // back to false.
        scrollListener.fragment.viewModel.canWrite.value = true
        scrollListener.fragment.viewModel.requestReviewPage(
            scrollListener.fragment.adapterOf().run {
                // The offset counts only rows that are not the banner or the header: 12 items with
                // both a banner and a header give 10.
                var size = items.size
                val hasBanner = hasViewType(Constant.CommonViewType.Banner)
                if (hasBanner) size--
                val hasHeader = hasViewType(Constant.CommonViewType.Header)
                if (hasHeader) size - 1 else size
            }
        )
    }
}
