package app.data.viewmodel

import androidx.lifecycle.LiveData

import b1.a.d
import b1.q.c0
import b1.q.f0
import b1.q.s

import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository

import app.viewmodel.BaseObservableViewModel

class ReplayListViewModel constructor(
        private val repository: LiveAPIRepository
) : BaseObservableViewModel(), f0 {

    internal val recentKeyword = s<String>("recent")

    /**
     * Each new keyword starts a load at the current offset and pageSize. The offset is not reset
     * here.
     */
    val replayList: LiveData<List<Live>> =
        d.n0(recentKeyword) { keyword ->
            loadingState.l(true)
            // The mapper clears loadingState and advances offset once the response arrives.
            d.P(
                repository.getReplayList(keyword, this@ReplayListViewModel.offset, this@ReplayListViewModel.pageSize),
                PageLoadMapper(RecentListOwner(this@ReplayListViewModel))
            )
        }

    var offset: Int = 0

    var pageSize = 50

    override fun <T : c0?> a(modelClass: Class<T>): T {
        // Builds a fresh instance sharing the same repository; state such as offset is not copied.
        return ReplayListViewModel(repository) as T
    }

    class RecentListOwner(val viewModel: ReplayListViewModel)


}
