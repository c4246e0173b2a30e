/*
 * Loads a paged live list into LiveData for the screen. search resets the shared Query and starts
 * a load, and later loadData calls fetch the next page. The first page, at start 0, comes from
 * getLiveList and fills both home and vod; later pages come from getLiveRefreshList and replace
 * vod only. After each page, query.start moves ahead by the number of items received.
 * notifyEnabled stays true only when a page holds at least query.limit items, so a short page
 * stops paging until the next search.
 */
package com.talverex.simsale.data.livemodel.commerce

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.data.model.live.Home
import com.talverex.simsale.data.model.live.HomeVod
import com.talverex.simsale.repository.LiveAPIRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveListViewModel(
        private val liveRepository: LiveAPIRepository
) : BaseObservableViewModel(), ViewModelProvider.Factory {
    var query = Query("date")
    val home = MutableLiveData<Home>()
    val vod = MutableLiveData<HomeVod>()
    val contentChanged = MutableLiveData(0)

    fun search(mode: String = "all", sort: String? = "new", temaSno: Int? = null) {
        notifyEnabled = true
        query.start = 0
        query.mode = mode
        query.sort = sort
        // A null temaSno clears any theme filter left from an earlier search.
        query.temaSno = temaSno?.toString()
        liveRepository.compositeDisposable.clear()
        loadingState.value = false
        loadData()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LiveListViewModel(liveRepository) as T
    }

    fun loadData() {
        // A call is ignored while a load runs or paging is off; search turns paging back on and
        // clears the loading state first, so it always gets through.
        if (loadingState.value == true || notifyEnabled == false) return

        loadingState.postValue(true)

        viewModelScope.launch {
            // Paging continues with VOD only; the first page also loads the home data
            when {
                query.start > 0 -> liveRepository.getLiveRefreshList(query).asFlow().collect {
                    loadingState.value = false
                    // A null result clears loading but leaves start and notifyEnabled unchanged,
                    // so the next loadData asks for the same page again.
                    it ?: return@collect
                    vod.value = it

                    val curCount = it.contents?.size ?: 0
                    query.start += curCount
                    // If limit were 20, a full page of 20 moves start from 20 to 40 and keeps
                    // paging on, while a page of 7 turns it off.
                    notifyEnabled = curCount >= query.limit
                }
                else -> liveRepository.getLiveList(query).asFlow().collect {
                    loadingState.value = false
                    it ?: return@collect
                    val (home, vod) = it
                    this@LiveListViewModel.home.value = home
                    this@LiveListViewModel.vod.value = vod
                    val curCount = vod?.contents?.size ?: 0
                    query.start += curCount
                    notifyEnabled = curCount >= query.limit
                }
            }
        }
    }
}
