package app.ui.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.ui.fragment.home.HomeFragment
import app.dialog.EndlessScrollListener

class HomeScrollListener(val owner: HomeFragment, gridLayoutManager: LinearLayoutManager): EndlessScrollListener(gridLayoutManager) {
    /**
     * Each threshold crossing reported by the base listener asks the home view model for the next
     * page.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Triggered only when new data needs to be appended to the list
        owner.homeViewModel.run{
            loadMore()
        }
    }
}
