/*
 * Flattens each home page result into a single list, top items first and then contents, and sets
 * it on a MediatorLiveData. It also clears loadingState and advances the shared query. Null or
 * empty contents leave the mediator and the query unchanged.
 */
package app.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.talverex.simsale.data.model.PageHome
import com.talverex.simsale.data.model.Query

class HomeListObserver<T> (private val query: Query, private val liveData: MediatorLiveData<Any>, private val owner: ProductListViewModel.ListOwner): Observer<T> {

    override fun onChanged(input: T) {
        val page = input as PageHome?

        owner.viewModel.loadingState.setValue(false)

        page?.contents?.let {
            if (!it.isEmpty()) {
                // The next request starts one full page after the returned start.
                query.start = (page?.start ?: 0) + query.limit
                // With limit 20, a page of 20 items sets notifyEnabled to true and a page of 15
                // sets it to false.
                owner.viewModel.notifyEnabled = (page?.contents?.size ?: 0) >= query.limit

                val items = mutableListOf<Any>()

                // Top items are left out when they are null or empty.
                if (!page?.top.isNullOrEmpty()) {
                    items.addAll(page?.top!!)
                }

                items.addAll(page?.contents!!)


                liveData.setValue(items)

            }

        }
    }
}
