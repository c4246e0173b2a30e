/*
 * Opens the media detail dialog for a review chosen from the visible review list. The value
 * carries the review's cmIdx and the page to open. The dialog also receives the current filter
 * code and sort type so it matches the list, and a dismissal that reports a change refreshes the
 * review adapter.
 */
package app.live.detail

import app.review.detail.ui.MultiMediaDetailFragment
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment

internal class ReviewMediaObserver(
    val fragment: ProductDetailReviewFragment
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any value that is not a Pair fails this cast.
        val (cmIdx, position) = value as Pair<String, Number>
        val photoMediaList = fragment.adapter.getVisibleContents()
        val index = fragment.adapter.getVisibleContents().indexOfFirst { it?.cmIdx == cmIdx }
        val productIdx = fragment.productIdx
        MultiMediaDetailFragment(
            list = photoMediaList.filterNotNull(), productIdx = productIdx, startPosition = index,
            currentPage = position.toInt(), showGuide = true,
            initialFilter = cmIdx,
            sortCode = fragment.reviewViewModel.filterPair.value?.first,
            initialValue =  fragment.reviewViewModel.sortType.value,
            dismissCallback = MediaRefreshListener (this)
        ).show(fragment.childFragmentManager, "MultiMediaDetailFragment")
    }
}
