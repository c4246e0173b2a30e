package app.ui.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.ui.fragment.home.HomeExhibitionFragment
import app.dialog.EndlessScrollListener

class HomeExhibitionScrollListener(val owner: HomeExhibitionFragment, gridLayoutManager: LinearLayoutManager): EndlessScrollListener(gridLayoutManager) {
    /**
     * page and totalItemsCount are unused; the view model's own state decides what loads next.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Triggered only when new data needs to be appended to the list
        owner.viewModel.run{
            loadMore()
        }
    }
}
