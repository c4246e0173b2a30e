/*
 * Unwraps a Page into its contents. It clears loadingState and, for a non-empty page, advances
 * query.start and sets notifyEnabled.
 */
package app.data.viewmodel

import androidx.arch.core.util.Function

import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Query

class PageRefreshMapper<I, O> (private val query: Query, private val owner: ProductListViewModel.ListOwner) :
    Function<I, O> {

    override fun apply(input: I): O {
        val page = input as Page<*>?

        owner.viewModel.loadingState.setValue(false)

        page?.contents?.let {
            if (!it.isEmpty()) {
                // The new start is the page's start plus the item count, with 0 used when start is
                // null. For example, 20 plus 20 items gives 40.
                query.start = (page?.start ?: 0) + it.size
                owner.viewModel.notifyEnabled = (page?.contents?.size ?: 0) >= query.limit
            }

        }
        return page?.contents as O
    }
}
