/*
 * Loads special detail pages for an index supplied through specialIdxInput. Each new index is
 * written into the shared SpecialQuery. The query is turned into a map and sent with the access
 * token, and the reply fills a fresh MutableLiveData that pages switches to. loadSpecial is the
 * entry point that resets paging first. The view model also serves as its own
 * ViewModelProvider.Factory, returning a new instance with the same repository whatever class is
 * asked for.
 */
package app.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import app.callbacks.MapTypeToken
import app.callbacks.NullOnErrorCallback
import app.callbacks.SpecialDetailCallback
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.PageSpecial
import com.talverex.simsale.data.model.SpecialQuery
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class SpecialViewModel(val repository: CommonAPIRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SpecialViewModel(repository) as T
    }

    /**
     * Starts with an empty specialIdx, which the switchMap overwrites on each new input before the
     * request is built.
     */
    var query: SpecialQuery = SpecialQuery("")

    val specialIdxInput = MutableLiveData<String>()

    var lastSpecialIdx = ""

    /**
     * As a switchMap, pages runs its function only while observed, and a reply to an earlier index
     * no longer reaches it once a new index arrives.
     */
    val pages = specialIdxInput.switchMap { idx ->
        query.specialIdx = idx
        MutableLiveData<Any?>().apply {

            // Converts the whole query, so fields changed before the input arrives, start among
            // them, are sent with the request.
            val map = repository.mapper.convertValue(query, MapTypeToken())
            val disposable =
                repository.getApi().getSpecialCouponDetailList(AppPrefs.getAccessToken(repository.context), map.toMutableMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SpecialDetailCallback(repository, this),
                        NullOnErrorCallback(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
            // Kept in the repository's container so it can be cancelled with that repository's
            // other requests.
            repository.compositeDisposable.add(disposable)
        }
    }

    /**
     * start is reset before the value is set, since with setValue an observed switchMap runs at once
     * and sends the query's start.
     */
    fun loadSpecial(specialIdx: String) {
        query.start = 0
        specialIdxInput.value = specialIdx
    }
}
