/*
 * Loads replay lives through recentKeyword, which starts as "recent". Each keyword value makes
 * replayList switch to a new repository request built from the current offset and pageSize. That
 * request is mapped by PageLoadMapper, which adds the received row count to offset. The class also
 * serves as its own factory.
 */
package app.data.viewmodel

import androidx.lifecycle.LiveData

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository

import app.viewmodel.BaseObservableViewModel
import androidx.lifecycle.Transformations

class ReplayListViewModel constructor(
        private val repository: LiveAPIRepository
) : BaseObservableViewModel(), ViewModelProvider.Factory {

    internal val recentKeyword = MutableLiveData<String>("recent")

    val replayList: LiveData<List<Live>> =
        Transformations.switchMap(recentKeyword) { keyword ->
            loadingState.setValue(true)
            // offset and pageSize are read only when the keyword changes. The next page therefore
            // needs a new keyword value after PageLoadMapper has moved offset.
            Transformations.map(
                repository.getReplayList(keyword, this@ReplayListViewModel.offset, this@ReplayListViewModel.pageSize),
                PageLoadMapper(RecentListOwner(this@ReplayListViewModel))
            )
        }

    var offset: Int = 0

    var pageSize = 50

    /**
     * Ignores modelClass and returns a new instance with the same repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReplayListViewModel(repository) as T
    }

    class RecentListOwner(val viewModel: ReplayListViewModel)


}
