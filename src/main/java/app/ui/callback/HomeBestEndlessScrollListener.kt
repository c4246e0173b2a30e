package app.ui.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.fragment.home.HomeBestFragment

/**
 * 滚动监听实现
 */
class HomeBestEndlessScrollListener(
    private val owner: HomeBestFragment,
    layoutManager: LinearLayoutManager
) : EndlessScrollListener(layoutManager) {

    /**
     * 继续加载
     */
    override fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView?) {
        // The page and totalItemCount are ignored, because the view model keeps track of paging.
        //触底加载更多
        owner.viewModel.loadMore()
    }
}
