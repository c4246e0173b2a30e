/*
 * Applies a response of writable reviews to the fragment's adapter after clearing the refresh
 * flag. The first response may show a recommendation tooltip on the parent ReviewListFragment.
 * After that, a start of 0 replaces the whole list and resets the endless scroll listener, while
 * any other start appends rows.
 */
package app.review.writable

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.review.WriteAbleCommentResponse
import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment
import com.talverex.simsale.ui.fragment.review.list.WriteAbleReviewFragment

/**
 * 리뷰 요청 observer
 */
class WriteCommentObserver<T>(private val fragment: WriteAbleReviewFragment) : Observer<T> {

    override fun onChanged(data: T) {
        data as WriteAbleCommentResponse?

        fragment.vm.isRefreshing.postValue(false)

        if (fragment.vm.isFirstLoad) {
            val parentFragment = fragment.parentFragment
            if (parentFragment is ReviewListFragment) {
                // A null response counts as 0 recommendations.
                val recommendCount = data?.cmtRcmdCnt ?: 0
                if (recommendCount > 0) {
                    val commentRecommend = data?.cmtRcmd
                    parentFragment.showMyReviewToolTip(commentRecommend)
                }
            }

            // The flag is cleared even when the parent is not a ReviewListFragment or the count is
            // 0, so this check runs once.
            fragment.vm.isFirstLoad = false
        }

        // start 가 0 이 아니면 (null 포함) 목록 뒤에 이어 붙임
        if (data?.start != 0) {
            val adapter = fragment.adapter
            val contents = data?.contents
            val reviews = fragment.vm.tempReviews.value
            val firstPosition = adapter.items.size

            if (contents != null && contents.isNotEmpty()) {
                adapter.items.addAll(adapter.buildItems(false, 0, null, contents, reviews, null))
                // For example, 20 existing items and 10 contents notify an insert at positions 20
                // to 29.
                adapter.notifyItemRangeInserted(firstPosition, contents.size)
            }
        }
        else {
            fragment.endlessScrollListener.reset()

            val adapter = fragment.adapter
            val reviews = fragment.vm.tempReviews.value

            adapter.items.clear()
            adapter.items.addAll(
                    adapter.buildItems(false, data?.end ?: 0, data?.imagePrefixUrl, data?.contents, reviews, data)
            )

            adapter.notifyDataSetChanged()
        }
    }
}
