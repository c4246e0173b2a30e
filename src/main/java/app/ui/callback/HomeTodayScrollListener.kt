/*
 * Endless scroll listener for the home today grid that asks the fragment's view model to load
 * more.
 */
package app.ui.callback

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.fragment.home.HomeTodayFragment

class HomeTodayScrollListener(val owner: HomeTodayFragment, gridLayoutManager: GridLayoutManager) : EndlessScrollListener(gridLayoutManager) {
    /**
     * The page number and item count from the base class are not passed on.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        owner.viewModel.loadMore()
    }
}
