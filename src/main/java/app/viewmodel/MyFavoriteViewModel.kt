package app.viewmodel

import androidx.lifecycle.LiveData
import b1.q.MutableLiveData
import b1.q.c0
import com.talverex.simsale.data.model.MyFavoriteResponse
import com.talverex.simsale.repository.MyFavoriteRepository
import app.alarm.request.SetMyListArrayRequest
import app.api.MyFavoriteDeleteResponse
import app.callbacks.FavoriteCallback
import app.callbacks.FavoriteErrorCallback
import app.callbacks.FavoriteErrorHandler
import app.callbacks.FavoriteIdxCallback
import app.prefs.AppPrefs

class MyFavoriteViewModel(
    val favoriteRepository: MyFavoriteRepository
) : c0() {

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
        b1.a.d.n0(categoryRequest) { (category, pageIdx) ->
            val result = MutableLiveData<MyFavoriteResponse>()
            val disposable = favoriteRepository.api
                .getMyFavorites(
                    AppPrefs.getAccessToken(favoriteRepository.context),
                    category,
                    pageIdx,
                    favoriteRepository.uuid
                ).r(c1.a.o.a.b)
                .m(c1.a.j.a.a.a())
                .p(
                    FavoriteCallback(favoriteRepository, result),
                    FavoriteErrorHandler(favoriteRepository, result),
                    c1.a.m.b.a.EMPTY_ACTION,
                    c1.a.m.b.a.b
                )

            favoriteRepository.compositeDisposable.b(disposable)
            result
        }

	val idsRequest = MutableLiveData<List<Int>>()
	val deleteResult: LiveData<MyFavoriteDeleteResponse> =
		b1.a.d.n0(idsRequest) { selectedIds ->
			val result = MutableLiveData<MyFavoriteDeleteResponse>()
			// The selected ids are sent both directly and inside the query map built from
			// SetMyListArrayRequest.
			val disposable = favoriteRepository.api
				.deleteMyFavorites(
					AppPrefs.getAccessToken(favoriteRepository.context),
					selectedIds,
					SetMyListArrayRequest(
						selectedIds, "9", 1, favoriteRepository.uuid
					).toQueryMap()
				).r(c1.a.o.a.b)
				.m(c1.a.j.a.a.a())
				.p(
					FavoriteIdxCallback(favoriteRepository, result, selectedIds),
					FavoriteErrorCallback(favoriteRepository, result),
					c1.a.m.b.a.EMPTY_ACTION,
					c1.a.m.b.a.b
				)

			favoriteRepository.compositeDisposable.b(disposable)
			result
		}

    fun requestPage(page: Int) {
        // Changing category alone does not reload; a page must be requested to fetch it.
        categoryRequest.j(category to page)
    }
}
