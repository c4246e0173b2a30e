/*
 * Requests the next page of products, 20 at a time, whenever EndlessScrollListener reports that
 * the list end is near.
 */
package app.category.observers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.ui.fragment.category.StandardCategoryDetailFragment

class CategoryScrollListener(
    private val fragment : StandardCategoryDetailFragment,
    layoutManager: LinearLayoutManager) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The offset is the adapter's current item count, so after 40 loaded products the request
        // starts at 40. The sort falls back to "date" while sizeTrigger is unset, and the current
        // brand filter is kept.
        fragment.viewModel.loadProduct(query = Query(fragment.viewModel.sizeTrigger.value ?: "date",
            null,
            fragment.productAdapter.itemCount,
            20,
            brand =  fragment.viewModel.brandTrigger.value
        ), true)
    }

}
