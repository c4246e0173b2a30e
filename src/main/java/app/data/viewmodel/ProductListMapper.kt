/*
 * Unwraps a BestResponse into its contents. First it stores the whole response in contentList,
 * then it clears loadingState and advances query.start and notifyEnabled for a non-empty page.
 */
package app.data.viewmodel

import androidx.arch.core.util.Function

import com.talverex.simsale.data.model.Query

import app.api.BestResponse

class ProductListMapper<I, O>(private val query: Query, private val owner: ProductListViewModel.ListOwner) :
    Function<I, O> {

    override fun apply(input: I): O {
        val products = input as BestResponse?

        owner.viewModel.loadingState.setValue(false)
        // This runs before any null check, so a null response also sets contentList to null.
        owner.viewModel.contentList.value = products

        products?.contents?.let {
            if (!it.isEmpty()) {
                query.start = (products?.start ?: 0) + it.size
                owner.viewModel.notifyEnabled = (products?.contents?.size ?: 0) >= query.limit
            }

        }
        return products?.contents as O
    }
}
