package app.review.detail.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.fragment.review.ScrollListenerProvider

/**
 * Endless-scroll hook for the media list; each trigger requests the next page of reviews with
 * target "media" and the fragment's initial filter.
 */
class MediaScrollListener(val scrollListener: ScrollListenerProvider, manager: LinearLayoutManager) :
    EndlessScrollListener(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The page comes from the adapter's item count, not from the page argument, so the
        // adapter's count decides what is fetched.
        scrollListener.fragment.reviewViewModel.requestReviews(
            scrollListener.fragment.productIdx, scrollListener.fragment.adapter.items.size,
            rvewKind = "media", cmIdx = scrollListener.fragment.initialFilter
        )
    }
}
