/*
 * Forwards EndlessScrollListener's load-more callback to LiveFragment's view model, gated by its
 * notifyEnabled flag.
 */
package com.talverex.simsale.ui.fragment.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener

/**
 * Pages the live tab's VOD products: near the end of the list the next page is asked for, while
 * the last page was a full one.
 */
class LiveScrollListener(
    private val fragment: LiveFragment,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView?) {
        // page and totalItemsCount go unused; loadData takes no page, so the view model tracks its
        // own position.
        if (fragment.viewModel.notifyEnabled) fragment.viewModel.loadData()
    }
}
