/*
 * Starts the next page load on the inquiry list when EndlessScrollListener asks for more rows. It
 * reaches the fragment through the parent InquiryScrollListener, sets isEmpty to true, and then
 * calls setStart with the number of product rows the adapter already holds.
 */
package app.ui.inquiry.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.adapter.inquiry.InquiryListAdapter

class ProductScrollListener(private val parent: InquiryScrollListener, manager: LinearLayoutManager) : EndlessScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        parent.fragment.viewModel.isEmpty.postValue(true)
        // The next page starts after the product rows already loaded
        parent.fragment.viewModel.setStart(
            parent.fragment.adapter.items.filter {
                (it as InquiryListAdapter.Item).viewType == InquiryListAdapter.ViewType.Product
            }.size
        )
    }

}
