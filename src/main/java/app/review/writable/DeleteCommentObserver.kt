/*
 * Handles the result of deleting one of the user's reviews. On success it asks the parent
 * ReviewListFragment to reload page 0. It then removes the matching row from MyReviewFragment's
 * adapter and swaps in an empty-state row when no content rows remain. A failure only shows the
 * server's message.
 */
package app.review.writable

import androidx.lifecycle.Observer
import app.api.review.ApiResponse
import app.ui.review.ReviewListAdapter
import app.utils.showToast
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment
import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment

class DeleteCommentObserver<T>(val fragment: MyReviewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as ApiResponse?
        fragment.viewModel.canWrite.value = false
        if (response?.resultCode == 200) {
            "삭제되었습니다.".showToast(fragment.requireContext())
            (fragment.requireParentFragment() as ReviewListFragment).viewModel.requestReviewPage(0)
            with(fragment.adapterOf()) {
                // Without a cmIdx in the response, no row is removed locally.
                response.cmIdx?.let { idx ->
                    for (item in items) {
                        val data = (item as ReviewListAdapter.Item).data
                        if (data?.comment?.cmIdx == idx) {
                            // The loop returns right after the removal, so the list is never
                            // iterated after it has changed, and at most one row is removed.
                            val index = items.indexOf(item)
                            items.removeAt(index)
                            notifyItemRemoved(index)
                            // Show the empty state once no review content is left
                            var hasItem = (items as List<ReviewListAdapter.Item>)
                                .any { it.viewType == Constant.CommonViewType.Content }
                            // For example, if only a header and the deleted review were left, no
                            // Content row remains, so everything is cleared and replaced by the
                            // single Empty row.
                            if (!hasItem) {
                                items.clear()
                                items.add(
                                    ReviewListAdapter.Item(
                                        viewType = Constant.CommonViewType.Empty,
                                        msg = context.getString(R.string.write_able_review_empty),
                                        resId = R.drawable.ico_my_reivew_none
                                    )
                                )
                                notifyDataSetChanged()
                            }
                            return
                        }
                    }
                }
            }
        } else if (response?.resultMsg != null) {
            response.resultMsg?.let {
                it.showToast(fragment.requireContext())
            }
        }
    }
}
