/*
 * Loads more favorites when the list nears its end, using the adapter's current item count as the
 * start offset of the next request.
 */
package app.live.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener

class FavoriteScrollListener(
    private val owner: FavoriteScrollOwner,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        with(owner.fragment){
            viewModel.isLoadingMore.postValue(true)
            // For example, with 20 loaded rows the next request starts at offset 20.
            viewModel.requestFavorites(adapter.count())
        }
    }
}
