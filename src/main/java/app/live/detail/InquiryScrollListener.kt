/*
 * Requests the next page of product inquiries when the list nears its end. It passes the product
 * index, a start offset derived from the adapter rows, and the view model's pending flag, which is
 * false when unset.
 */
package app.live.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.adapter.inquiry.ProductDetailInquiryAdapter

class InquiryScrollListener(
    private val owner: InquiryScrollOwner,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        with(owner.fragment){
            // start offset counts only inquiry rows, not the title and header rows
            var size = adapter.items.size
            if (adapter.hasViewType(ProductDetailInquiryAdapter.ViewType.Title)) {
                size--
            }
            // For example, 12 rows with both Title and Header give start 10, while 12 rows with
            // neither give start 12.
            val start = if (adapter.hasViewType(ProductDetailInquiryAdapter.ViewType.Header)) size - 1 else size
            viewModel.requestReviews(
                productIdx,
                start,
                viewModel.pending.value ?: false
            )
        }
    }
}
