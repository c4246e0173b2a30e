package app.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import app.callbacks.MapTypeToken
import app.callbacks.NullOnErrorCallback
import app.callbacks.SpecialDetailCallback
import app.prefs.SharedValues
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.PageSpecial
import com.talverex.simsale.data.model.SpecialQuery
import com.talverex.simsale.repository.CommonAPIRepository

class SpecialViewModel(val repository: CommonAPIRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SpecialViewModel(repository) as T
    }

    /**
     * One mutable query object is reused across loads, so its fields carry over between specials.
     */
    var query: SpecialQuery = SpecialQuery("")

    val specialIdxInput = MutableLiveData<String>()

    var lastSpecialIdx = ""

    /**
     * The idx is written into the shared query before it is mapped, so the request always uses the
     * latest idx.
     */
    val pages = specialIdxInput.switchMap { idx ->
        query.specialIdx = idx
        MutableLiveData<PageSpecial<Any>>().apply {

            val map = repository.mapper.h(query, MapTypeToken())
            val disposable =
                repository.api.getSpecialCouponDetailList(SharedValues.getToken(repository.context), map)
                    .r(c1.a.o.a.b)
                    .m(c1.a.j.a.a.a())
                    .p(
                        SpecialDetailCallback(repository, this),
                        NullOnErrorCallback(this),
                        c1.a.m.b.a.EMPTY_ACTION,
                        c1.a.m.b.a.b
                    )
            repository.compositeDisposable.b(disposable)
        }
    }

    /**
     * start is reset after the value is set; with setValue an observed switchMap runs at once and
     * sends the old start, so the reset only applies to the next load.
     */
    fun loadSpecial(specialIdx: String) {
        specialIdxInput.value = specialIdx
        query.start = 0
    }
}
