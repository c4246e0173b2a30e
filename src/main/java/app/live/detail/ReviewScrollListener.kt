/*
 * Loads the next page of reviews as the list scrolls toward its end. The page and count passed in
 * by the scroll listener are not used; instead, the request offset is the adapter's item count
 * minus its header rows.
 */
package app.live.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.adapter.ReviewAdapter

internal class ReviewScrollListener(
    private val owner: ScrollListenerHolder,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager)  {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        val fragment = owner.fragment
        val reviewAdapter = fragment.adapter
        // Header rows (banner, rating, photo, sort) are not counted as loaded reviews
        var itemCount = reviewAdapter.items.size
        // Example: 24 items with banner, rating and sort rows but no photo row give start = 21.
        if (reviewAdapter.containsViewType(ReviewAdapter.ViewType.Banner)) itemCount--
        if (reviewAdapter.containsViewType(ReviewAdapter.ViewType.Rating)) itemCount--
        if (reviewAdapter.containsViewType(ReviewAdapter.ViewType.Photo)) itemCount--
        if (reviewAdapter.containsViewType(ReviewAdapter.ViewType.Sort)) itemCount--
        fragment.reviewViewModel.requestReviews(
            productIdx = fragment.productIdx,
            start = itemCount
        )
    }
}
