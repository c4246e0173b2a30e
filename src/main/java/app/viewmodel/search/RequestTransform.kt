/*
 * Maps a search request to a LiveData that an Rx call fills later, for SearchResultViewModel's
 * switchMaps. Kind 0 stamps the request with the device id and the logged-in member id, then runs
 * a keyword search with its order, category, page and count. Kind 1 calls getBests with the
 * request's start and limit. Each subscription is added to the repository's compositeDisposable,
 * and results are delivered on the main thread to the consumers built here.
 */
package app.viewmodel.search

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.alarm.request.SearchListRequest
import app.callbacks.EschErrorConsumer
import app.callbacks.EschResultConsumer
import app.callbacks.SearchErrorConsumer
import app.callbacks.SearchResultConsumer
import app.prefs.AppPrefs
import com.talverex.simsale.data.model.search.SearchResultResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RequestTransform(private val kind: Int, private val owner: SearchResultViewModel) :
   Function<SearchListRequest, LiveData<SearchResultResponse>> {

  override fun apply(input: SearchListRequest): LiveData<SearchResultResponse> = owner.run {
    val request = input
    // Any kind other than 0 or 1 throws NullPointerException.
    when (kind) {
      0 -> {
        val repo = repository
        val listRequest = request
        val result = MutableLiveData<SearchResultResponse>()
        listRequest.deviceId = AppPrefs.getUid(repo.context)
        val login = AppPrefs.getLogin(repo.context)
        // With no stored login, the member id is an empty string.
        listRequest.mmbrId = login?.mmbrId ?: ""
        (repo.eschApi.search(listRequest.keyword, listRequest.order, listRequest.categ, listRequest.page, listRequest.count)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            EschResultConsumer(repo, result, listRequest),
            EschErrorConsumer(repo, result)
          ).also {
            repo.compositeDisposable.add(it)
          })
        // Returned before the call completes; it gets a value only through the consumers it was
        // handed.
        result
      }
      1 -> {
        val repo = repository
        val listRequest = request
        val result = MutableLiveData<SearchResultResponse>()
        repo.newApi.value.getBests("", 1, listRequest.start, listRequest.limit, repo.uuid, "", "", 1, 0)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(SearchResultConsumer(repo, result as MutableLiveData<SearchResultResponse?>, listRequest), SearchErrorConsumer(repo, result as MutableLiveData<Any?>))
          .also { repo.compositeDisposable.add(it) }
        result
      }
      else -> throw NullPointerException()
    }
  }
}
