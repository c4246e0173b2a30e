package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talverex.simsale.data.model.MyFavoriteResponse
import com.talverex.simsale.repository.MyFavoriteRepository
import app.alarm.request.SetMyListArrayRequest
import app.api.MyFavoriteDeleteResponse
import app.callbacks.FavoriteCallback
import app.callbacks.FavoriteErrorCallback
import app.callbacks.FavoriteErrorHandler
import app.callbacks.FavoriteIdxCallback
import app.prefs.AppPrefs
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class MyFavoriteViewModel(
    val favoriteRepository: MyFavoriteRepository
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val editMode = MutableLiveData<Boolean>()
    val allSelected = MutableLiveData<Boolean>()
    val deleteAllowed = MutableLiveData<Boolean>()
    val resetState = MutableLiveData<Boolean>()

    var pageIndex = 0
    /**
     * Starts at "ALL"; requestPage always pairs the current category with the page.
     */
    var category = "ALL"

    val categoryRequest = MutableLiveData<Pair<String, Int>>()

    /**
     * Each categoryRequest value issues a new request and switches observers to that request's
     * fresh LiveData.
     */
    val favoriteResponse: LiveData<MyFavoriteResponse> =
        Transformations.switchMap(categoryRequest) { (category, pageIdx) ->
            val result = MutableLiveData<MyFavoriteResponse>()
            val disposable = favoriteRepository.api
                .getMyList(
                    AppPrefs.getAccessToken(favoriteRepository.context),
                    category,
                    pageIdx,
                    favoriteRepository.uuid
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FavoriteCallback<MyFavoriteResponse>(favoriteRepository, result),
                    FavoriteErrorHandler<Throwable>(favoriteRepository, result as MutableLiveData<Any>),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )

            favoriteRepository.compositeDisposable.add(disposable)
            result
        }

	val idsRequest = MutableLiveData<List<Int>>()
	val deleteResult: LiveData<MyFavoriteDeleteResponse> =
		Transformations.switchMap(idsRequest) { selectedIds ->
			val result = MutableLiveData<MyFavoriteDeleteResponse>()
			// The selected ids are sent both directly and inside the query map built from
			// SetMyListArrayRequest.
			val disposable = favoriteRepository.api
				.updateMyList(
					AppPrefs.getAccessToken(favoriteRepository.context),
					selectedIds,
					SetMyListArrayRequest(
						selectedIds, "9", 1, favoriteRepository.uuid
					).toQueryMap()
				).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					FavoriteIdxCallback<MyFavoriteDeleteResponse>(favoriteRepository, result, selectedIds),
					FavoriteErrorCallback(favoriteRepository, result),
					Functions.EMPTY_ACTION,
					Functions.emptyConsumer()
				)

			favoriteRepository.compositeDisposable.add(disposable)
			result
		}

    fun requestPage(page: Int) {
        // Changing category alone does not reload; a page must be requested to fetch it.
        categoryRequest.postValue(category to page)
    }

    /** True while a page request is under way; the list observers clear it. */
    val notifyEnabled = MutableLiveData<Boolean>()

    /** Raised when the list scrolls near its end and the next page is asked for. */
    val isLoadingMore = MutableLiveData<Boolean>()

    /** The select-all box's state. */
    val selectAllState = MutableLiveData<Boolean>()

    /** The index in the response's cateInfo of the category shown. */
    var selectedIndex = 0

    /** Asks for the liked products from offset [start] of the current category. */
    fun requestFavorites(start: Int) {
        notifyEnabled.value = true
        requestPage(start)
    }

    /** Told the number of rows left after a delete; none left reloads so the empty row shows. */
    fun notifyChange(count: Int) {
        if (count == 0) requestFavorites(0)
    }
}
