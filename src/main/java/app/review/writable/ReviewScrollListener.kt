/*
 * Loads more reviews when the endless scroller asks for them: it marks the view model as
 * refreshing and requests reviews starting at the number of review rows already in the adapter.
 */
package app.review.writable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.data.Constant
import com.talverex.simsale.ui.fragment.review.list.WriteAbleReviewFragment

/**
 * 추가 리뷰 load를 위한 scroll listener
 */
class ReviewScrollListener(
    private val owner: WriteAbleReviewFragment,
    layoutManager: LinearLayoutManager) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        owner.vm.isRefreshing.postValue(true)

        val adapter = owner.adapter
        var offset = adapter.items.size
        // Banner and header rows are not reviews, so each one present is subtracted; for example,
        // 12 items with both gives an offset of 10.
        if (adapter.hasViewType(Constant.CommonViewType.Banner)) offset--
        if (adapter.hasViewType(Constant.CommonViewType.Header)) offset--

        owner.vm.loadReviews(offset)
    }
}
