/*
 * Unwraps a Page into its contents for a LiveData map. It clears loadingState and, for a non-empty
 * page, advances query.start and sets notifyEnabled.
 */
package app.data.viewmodel

import androidx.arch.core.util.Function

import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Query

class PageListMapper<I, O>(private val query: Query, private val owner: ProductListViewModel.ListOwner) :
    Function<I, O> {

    override fun apply(input: I): O {
        val page = input as Page<*>?

        owner.viewModel.loadingState.setValue(false)

        page?.contents?.let {
            if (!it.isEmpty()) {
                // A start of 0 with 20 items makes the next start 20.
                query.start = (page?.start ?: 0) + it.size
                owner.viewModel.notifyEnabled = (page?.contents?.size ?: 0) >= query.limit
            }

        }
        return page?.contents as O
    }
}
