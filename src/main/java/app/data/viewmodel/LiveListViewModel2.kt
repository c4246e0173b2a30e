/*
 * Loads live lists through refreshTrigger. Each value written there makes items switch to a new
 * repository request. The watch-list type uses the current offset and pageSize, and any other type
 * uses the schedule list. reset starts a load: it zeroes offset, sets notifyEnabled and writes
 * this model's type into the trigger. The class also serves as its own ViewModelProvider.Factory
 * and holds the editing and deleting flags.
 */
package app.data.viewmodel

import androidx.lifecycle.LiveData

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.data.model.Page
import androidx.arch.core.util.Function
import com.talverex.simsale.repository.LiveAPIRepository

import app.viewmodel.BaseObservableViewModel
import androidx.lifecycle.Transformations

class LiveListViewModel2(val type: Int, private val repository: LiveAPIRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {

    val refreshTrigger: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val editing: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    @JvmField
    val deleting: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Whether live alarms are on; the schedule list is shown only then.
     */
    val isAlarmOn = MutableLiveData<Boolean>()

    /**
     * switchMap drops the previous request's source whenever the trigger changes, so only the
     * latest load feeds items.
     */
    val items: LiveData<List<Live>> = Transformations.switchMap(refreshTrigger) {
        loadingState.setValue(true)

        when (it){
            // offset and pageSize are read when the trigger fires. The mapper is given 0 for this
            // branch and 1 for the schedule branch.
            TYPE_WATCH_LIST -> Transformations.map(repository.getWatchList(this@LiveListViewModel2.offset, this@LiveListViewModel2.pageSize), unnamed.PageContentsMapper<Page<Live>?, List<Live>>(0, Loader(this@LiveListViewModel2)) as Function<Page<Live>?, List<Live>>)
            else -> Transformations.map(repository.getScheduleList(), unnamed.PageContentsMapper<Page<Live>?, List<Live>>(1, Loader(this@LiveListViewModel2)) as Function<Page<Live>?, List<Live>>)
        }
    }

    @JvmField var offset: Int = 0

    @JvmField var pageSize = 50

    /**
     * Ignores modelClass and builds a new instance with the same type and repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return LiveListViewModel2(type, repository) as T
    }

    fun reset() {
        this@LiveListViewModel2.offset = 0
        this@LiveListViewModel2.notifyEnabled = true
        this@LiveListViewModel2.refreshTrigger.setValue(this@LiveListViewModel2.type)
    }

    /** Loads the list again from its first page (after the shown rows were cleared). */
    fun refresh() = reset()

    fun deleteLives(sno: List<String>): LiveData<Boolean> = repository.deleteLives(sno)

    fun toggleEditing() {
        // editing starts as false, so the first call sets it to true.
        editing.setValue(!editing.value!!)
    }

    companion object {
        /**
         * Any type other than 1 takes the schedule branch.
         */
        val TYPE_WATCH_LIST = 1
    }

    /**
     * The view model as the list mapper (unnamed.PageContentsMapper) reads it.
     */
    class Loader(@JvmField val viewModel: LiveListViewModel2)
}
