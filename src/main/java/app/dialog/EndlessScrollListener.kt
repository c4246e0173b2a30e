/*
 * Asks the subclass for another page whenever the last visible position comes within
 * visibleThreshold items of the end of the list. A loading flag blocks further requests until the
 * item count grows beyond the count seen at the last request, and reset returns all three counters
 * to their starting state for a new list.
 */
package app.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var visibleThreshold = 10
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
        var lastVisibleItem = 0

        // For staggered grids the largest last-visible position across all spans is used.
        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
            // last visible position of each span
            val lastVisibleItemPositions = manager.findLastVisibleItemPositions(null)
            lastVisibleItemPositions.forEachIndexed { i, _ ->
                if (i == 0) {
                    lastVisibleItem = lastVisibleItemPositions[i]
                } else if (lastVisibleItemPositions[i] > lastVisibleItem) {
                    lastVisibleItem = lastVisibleItemPositions[i]
                }
            }
        } else if (recyclerView.layoutManager is GridLayoutManager) {
            lastVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (recyclerView.layoutManager is LinearLayoutManager) {
            lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // Loading starts true with previousTotalItemCount 0, so the first scroll that sees any
        // items clears the flag.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: with 30 items and last visible position 21, 21 + 10 = 31 > 30, so page 1 is
        // requested and loading stays true until more than 30 items exist.
        if (!loading && (lastVisibleItem + visibleThreshold) > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)

            loading = true
        }
    }

    fun reset() {
        currentPage = 0
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            recyclerView: RecyclerView?
    )
}
