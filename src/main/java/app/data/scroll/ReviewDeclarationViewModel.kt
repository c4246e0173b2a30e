/*
 * Runs two request-driven review declaration calls: setting declarationOptionsTrigger fetches the
 * option list, and setting declarationSubmitRequest submits one declaration. Each new trigger
 * value goes through switchMap to a Function. The Function starts an RxJava call on the io
 * scheduler, delivers results on the main thread and registers the subscription with the
 * repository's compositeDisposable. switchMap runs only while its output LiveData is observed, so
 * a trigger set before anything observes it sends no request until an observer attaches.
 */
package app.data.scroll

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.main.core.callbacks.DeclarationOptionsCallback
import app.callbacks.ReviewErrorCallback22
import app.callbacks.ResponseForwardCallback
import app.callbacks.ReviewErrorCallback
import app.prefs.AppPrefs
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.data.model.review.DeclarationOptionListResponse
import com.talverex.simsale.repository.ReviewRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class ReviewDeclarationViewModel(repository: ReviewRepository) : ViewModel() {
    val cmIdxTrigger = MutableLiveData<String>()

    val declarationOptionsTrigger = MutableLiveData<Boolean>()
    /**
     * Every value set on the trigger starts a fresh fetch, whether it is true or false, because
     * the fetcher ignores its Boolean input.
     */
    val declarationOptions: LiveData<DeclarationOptionListResponse> = Transformations.switchMap(declarationOptionsTrigger, DeclarationOptionsFetcher(repository))

    val declarationSubmitRequest = MutableLiveData<Pair<String, String>>()
    /**
     * Each new pair starts another submission, and switchMap stops forwarding results from the
     * earlier request's LiveData.
     */
    val declarationSubmitResult: LiveData<Response> = Transformations.switchMap(declarationSubmitRequest, DeclarationSubmitter(repository))

    class DeclarationOptionsFetcher(private val repository: ReviewRepository) : Function<Boolean, LiveData<DeclarationOptionListResponse>> {
        override fun apply(input: Boolean): LiveData<DeclarationOptionListResponse> {
            val result = MutableLiveData<DeclarationOptionListResponse>()
            // The access token is read from AppPrefs on each call, so a changed token is used from
            // the next trigger on.
            val disposable = repository.api.getRvewDeclarationOptionList(AppPrefs.getAccessToken(repository.context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DeclarationOptionsCallback(repository, result),
                    ReviewErrorCallback(repository, result),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            // The returned LiveData starts empty; only the success or error callback fills it,
            // after the response arrives on the main thread.
            repository.compositeDisposable.add(disposable)
            return result
        }
    }

    // Input pair is (cmIdx, dclrResnCd)
    class DeclarationSubmitter(private val repository: ReviewRepository) : Function<Pair<String, String>, LiveData<Response>> {
        override fun apply(input: Pair<String, String>): LiveData<Response> {
            val cmIdx = input.first
            val dclrResnCd = input.second
            // result is held as MutableLiveData<Any?> and returned cast to LiveData<Response>;
            // generic types are erased, so the cast never checks what the callbacks store in it.
            val result = MutableLiveData<Any?>()
            val disposable = repository.api.setRvewDeclaration(AppPrefs.getAccessToken(repository.context), cmIdx, dclrResnCd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ResponseForwardCallback(result),
                        ReviewErrorCallback22(repository, result),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
            repository.compositeDisposable.add(disposable)
            return result as LiveData<Response>
        }
    }
}
