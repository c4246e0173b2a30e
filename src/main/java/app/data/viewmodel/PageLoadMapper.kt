/*
 * Unwraps a Page for the replay list. It clears loadingState and advances the view model's own
 * offset instead of a Query.
 */
package app.data.viewmodel

import androidx.arch.core.util.Function

import com.talverex.simsale.data.model.Page

class PageLoadMapper<I, O> (private val owner: ReplayListViewModel.RecentListOwner): Function<I, O> {

    override fun apply(input: I): O {
        val page = input as Page<*>?

        owner.viewModel.loadingState.setValue(false)


        page?.contents?.let {
            // Unlike the query-based mappers, an empty list still runs this block. offset stays
            // the same, and notifyEnabled becomes false whenever pageSize is positive.
            owner.viewModel.offset += it.size
            owner.viewModel.notifyEnabled = it.size >= owner.viewModel.pageSize
        }

        return page?.contents as O
    }
}
