package app.data.viewmodel

import androidx.lifecycle.LiveData

import b1.a.d
import b1.q.c0
import b1.q.f0
import b1.q.s

import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository

import app.viewmodel.BaseObservableViewModel

class LiveListViewModel2(val type: Int, private val repository: LiveAPIRepository) : BaseObservableViewModel(), f0 {

    val refreshTrigger: s<Int> = s()

    val editing: s<Boolean> = s<Boolean>(false)

    val deleting: s<Boolean> = s<Boolean>(false)

    /**
     * Any value other than TYPE_WATCH_LIST loads the schedule list, which takes no offset or page
     * size.
     */
    val items: LiveData<List<Live>> = d.n0(refreshTrigger) {
        loadingState.l(true)

        when (it){
            // The first mapper argument is 0 for the watch list and 1 for the schedule list.
            TYPE_WATCH_LIST -> d.P(repository.getWatchList(this@LiveListViewModel2.offset, this@LiveListViewModel2.pageSize), unnamed.LiveListMapper(0, this@LiveListViewModel2))
            else -> d.P(repository.getScheduleList(), unnamed.LiveListMapper(1, this@LiveListViewModel2))
        }
    }

    var offset: Int = 0

    var pageSize = 50

    override fun <T : c0?> a(modelClass: Class<T>): T {

        return LiveListViewModel2(type, repository) as T
    }

    /**
     * Offset must be cleared before the trigger fires, because the load reads offset when it runs.
     */
    fun reset() {
        this@LiveListViewModel2.offset = 0
        this@LiveListViewModel2.notifyEnabled = true
        this@LiveListViewModel2.refreshTrigger.l(this@LiveListViewModel2.type)
    }

    fun deleteLives(sno: List<String>): LiveData<Boolean> = repository.deleteLives(sno)

    fun toggleEditing() {
        // Throws if editing holds null; it starts as false.
        editing.l(!editing.d()!!)
    }

    companion object {
        val TYPE_WATCH_LIST = 1
    }
}
