/*
 * Loads the service terms from the common API. The class also serves as a
 * ViewModelProvider.Factory that builds new instances on the same repository. Each value on
 * refreshRequest, sent through switchMap, clears loadingState and starts getTerms with the
 * repository uuid on the io scheduler. It returns a LiveData that ServiceTermsCallback or
 * CommonErrorCallback fills on the main thread. termsItem passes termsItemRequest values through
 * unchanged.
 */
package app.support.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CommonErrorCallback
import app.callbacks.ServiceTermsCallback
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.ServiceTerms
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class ServiceTermsViewModel(
    private val repository: CommonAPIRepository
) : BaseObservableViewModel(), ViewModelProvider.Factory {

    /**
     * Set by the screen and by its pull-to-refresh; terms emits once it is observed.
     */
    @JvmField
    val refreshRequest = MutableLiveData<Boolean>()
    val terms: LiveData<ServiceTerms> = Transformations.switchMap(refreshRequest) {
        // loadingState, inherited from BaseObservableViewModel, is cleared when the request
        // starts, not when the response arrives.
        loadingState.setValue(false)
        val result = MutableLiveData<ServiceTerms>()
        val disposable = repository.api.getTerms(repository.uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ServiceTermsCallback(repository, result),
                CommonErrorCallback(repository, result),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        // The repository's compositeDisposable tracks the subscription, so disposing it there
        // stops a pending terms request.
        repository.compositeDisposable.add(disposable)
        return@switchMap result
    }

    val termsItemRequest = MutableLiveData<ServiceTerms.TermsItems>()
    /**
     * The identity map exposes the selected item to observers as a read-only LiveData.
     */
    val termsItem: LiveData<ServiceTerms.TermsItems> = Transformations.map(termsItemRequest) { it }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every call returns a new ServiceTermsViewModel on this
        // repository, and the unchecked cast passes it back as T.
        return ServiceTermsViewModel(repository) as T
    }
}
