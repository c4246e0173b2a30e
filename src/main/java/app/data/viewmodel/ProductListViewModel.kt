/*
 * Loads a paged product list whose source depends on type, driven by the query LiveData. Every
 * assignment of query, even of the same object, reruns the switchMap in results, which marks
 * loadingState true and starts one load for the current type. Most branches subscribe a repository
 * API call on the io scheduler, handle the reply with a callback on the main thread, and pass the
 * result through a mapper that gets the query and a ListOwner wrapping this view model. TYPE_HOME
 * instead merges its page with an on-air source in a MediatorLiveData. refresh, loadMore and
 * cancelAndReload all reissue the query, while applyIntentFilters edits query fields in place
 * without starting a load.
 */
package app.data.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.BestResponse
import app.callbacks.BestCallback
import app.callbacks.ErrorFallbackConsumer
import app.callbacks.ExtensionCallback
import app.callbacks.ExtensionErrorCallback
import app.callbacks.ExtensionMapTypeToken
import app.callbacks.HashMapTypeToken
import app.callbacks.MainMapTypeToken
import app.callbacks.MainPageHandler
import app.callbacks.NullErrorCallback
import app.callbacks.NullingErrorHandler
import app.callbacks.PageTimesaleCallback
import app.callbacks.PromotionErrorCallback
import app.callbacks.PromotionMainCallback
import app.callbacks.PromotionMapTypeToken
import app.callbacks.StringMapTypeToken
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.GiftPrice
import com.talverex.simsale.data.model.GiftTema
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class ProductListViewModel(val repository: CommonAPIRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {

    val productIdx = MutableLiveData<Boolean>()

    /**
     * modelClass is ignored: whatever class is asked for, a new ProductListViewModel sharing this
     * repository is returned.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductListViewModel(repository) as T
    }

    var currentPage = 0
    var totalListCount = 0

    @JvmField val isLoading = MutableLiveData<Boolean>(true)
    @JvmField var isRefreshing = MutableLiveData<Boolean>(false)
    /** Whether the home sort bar (view_menu_home) is shown. */
    @JvmField val sortVisible = MutableLiveData<Boolean>(true)
    /** Whether a list page shows its own toolbar (off inside the home tabs). */
    @JvmField val toolbarVisible = MutableLiveData<Boolean>(false)
    val productDetail = MutableLiveData<Int>()
    val refreshEvent = MutableLiveData<Void>()
    val giftPrices = MutableLiveData<List<GiftPrice>>()
    val giftTemas = MutableLiveData<List<GiftTema>>()
    val contentList = MutableLiveData<BestResponse>()
    val hasMore = MutableLiveData<Boolean>(false)
    @JvmField val category = MutableLiveData<Category>(null)

    /**
     * Read each time the query fires, so it must be set before results gets its first observer, or
     * the home branch runs.
     */
    var type: String = TYPE_HOME

    @JvmField
    val query: MutableLiveData<Query> = MutableLiveData(Query())

    /**
     * Values for type; the else branch of results turns several of them into a numeric q.type
     * code.
     */
    companion object {
        const val TYPE_TODAY = "shiptoday"
        const val TYPE_FREE = "freeship"
        const val TYPE_BEST = "best"
        const val TYPE_NEW = "new_gods"
        const val TYPE_LIVE = "live"
        const val TYPE_SPECIAL = "event_list"
        const val TYPE_EXHIBITION = "exhibit_cate"
        const val TYPE_HOME = "home"
        const val TYPE_EVENT = "promotion_list"
        const val TYPE_TIMESALE = "timesale"
        const val TYPE_GIFT = "gift_list"
        const val TYPE_GIFT_CHOOSE = "gift"
        const val TYPE_WEB = "webextend"
    }

    /**
     * Resets paging on the same Query object and re-posts it. postValue delivers later on the main
     * thread, so the switchMap reads start 0.
     */
    fun refresh() {
        // Reopens the gate that loadMore checks before reissuing the query.
        notifyEnabled = true
        query.value?.start = 0
        query.postValue(query.value)
    }

    /**
     * Asks for the next page while the last page was full and nothing is loading.
     */
    fun loadMore() {
        // Setting the same object still counts as a change to LiveData, so results reruns with
        // whatever start the query now holds. The check on loadingState keeps a second request
        // from starting while one is in flight.
        if (notifyEnabled && loadingState.value != true) {
            query.value = query.value
        }
    }

    /**
     * Handed to each mapper and observer so they can reach this view model.
     */
    class ListOwner(val viewModel: ProductListViewModel)

    /**
     * switchMap drops the previous inner LiveData on every new query, so a late reply to an older
     * request no longer reaches results, although its subscription keeps running until it is
     * cleared.
     */
    val results = Transformations.switchMap(query) { q ->
        loadingState.value = true

        return@switchMap when (type) {
            TYPE_HOME -> {
                MediatorLiveData<Any>().apply {

                    val data =
                        MutableLiveData<Any>().apply {

                            // The !! throws if the mapper gives back null for the query.
                            val map = repository.mapper.convertValue(q, MainMapTypeToken())!!
                            // is_keyword is "1" only on the first page (start 0) and "0" on every
                            // later page.
                            map["is_keyword"] = if (q.start == 0) "1" else "0"
                            val disposable =
                                repository.getApi().getHome(AppPrefs.getAccessToken(repository.context), map)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        MainPageHandler(repository, this),
                                        NullingErrorHandler(this),
                                        Functions.EMPTY_ACTION,
                                        Functions.emptyConsumer()
                                    )


                            repository.compositeDisposable.add(disposable)
                        }

                    // The page data and, on the first page, the on-air source both write into this
                    // same mediator through their observers.
                    addSource(data, HomeListObserver(q, this, ListOwner(this@ProductListViewModel)))

                    // 첫 페이지 일때만 온에어 추가
                    if (q.start == 0) {
                        addSource(
                            repository.getOnAir(),
                            LiveOnAirObserver(this)
                        )
                    }

                }
            }

            TYPE_TIMESALE -> {
                val data =
                    MutableLiveData<Any?>().apply {

                        val map = repository.mapper.convertValue(q, StringMapTypeToken())!!
                        // limit is fixed at "100" and dv_type comes from Constant.DEVICE_TYPE;
                        // both overwrite any same-named keys taken from the query.
                        map["limit"] = "100"
                        map["dv_type"] = "${Constant.DEVICE_TYPE}"
                        val disposable =
                            repository.getApi().getTimeSale(AppPrefs.getAccessToken(repository.context), map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    PageTimesaleCallback(this),
                                    ErrorFallbackConsumer(this),
                                    Functions.EMPTY_ACTION,
                                    Functions.emptyConsumer()
                                )
                        repository.compositeDisposable.add(disposable)
                    }
                Transformations.map(data, TimesaleListMapper(q, ListOwner(this)))
            }

            TYPE_BEST -> {
                val data =
                    MutableLiveData<Any?>().apply {

                        val params = repository.mapper.convertValue(q, HashMapTypeToken())!!
                        // Only this branch adds the repository's uuid to the request parameters.
                        params["uid"] = repository.uuid
                        val disposable =
                            repository.getApi().getBestgodsList(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    BestCallback(repository, this),
                                    NullErrorCallback(this),
                                    Functions.EMPTY_ACTION,
                                    Functions.emptyConsumer()
                                )
                        repository.compositeDisposable.add(disposable)
                    }
                Transformations.map(data, ProductListMapper(q, ListOwner(this)))
            }

            TYPE_EVENT -> {
                val data =
                    MutableLiveData<Any?>().apply {

                        val map = repository.mapper.convertValue(q, PromotionMapTypeToken())
                        val disposable =
                            repository.getApi().getPromotionMain(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    PromotionMainCallback(repository, this),
                                    PromotionErrorCallback(this),
                                    Functions.EMPTY_ACTION,
                                    Functions.emptyConsumer()
                                )


                        repository.compositeDisposable.add(disposable)
                    }
                Transformations.map(data, PageRefreshMapper(q, ListOwner(this)))
            }

            TYPE_SPECIAL -> {
                // The request is made inside repository.getSpecialMain; this branch only maps the
                // LiveData it returns.
                Transformations.map(repository.getSpecialMain(q), PageListMapper(q, ListOwner(this)))
            }

            else -> {

                // Example: TYPE_NEW sets q.type to "5", TYPE_GIFT and TYPE_GIFT_CHOOSE share "4",
                // and any type without its own case, such as TYPE_LIVE, TYPE_EXHIBITION or
                // TYPE_WEB, gets "6". The code is written into the shared Query object, so it
                // stays set for later loads.
                q.type = when (type) {
                    TYPE_TODAY -> {
                        "2"
                    }
                    TYPE_FREE -> {
                        "3"
                    }
                    TYPE_GIFT, TYPE_GIFT_CHOOSE -> {
                        "4"
                    }
                    TYPE_NEW -> {
                        "5"
                    }
                    else -> {
                        "6"
                    }
                }

                val data =
                    MutableLiveData<Any>().apply {

                        val map = repository.mapper.convertValue(q, ExtensionMapTypeToken())
                        val disposable =
                            repository.getApi().getExtension(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    ExtensionCallback(repository, q, this),
                                    ExtensionErrorCallback(this),
                                    Functions.EMPTY_ACTION,
                                    Functions.emptyConsumer()
                                )


                        repository.compositeDisposable.add(disposable)
                    }
                // ExtensionCallback also receives q, so both the callback and the mapper see the
                // same query, with its type code set.
                Transformations.map(data, ExtensionMapper(q, ListOwner(this)))
            }
        }
    } as MutableLiveData<List<Any?>?>


    /**
     * clear disposes every subscription in the repository's container, including ones added by
     * other users of that repository, and leaves the container open for the reload that follows.
     */
    fun cancelAndReload() {
        if (loadingState.value == true) {
            repository.compositeDisposable.clear()
        }
        // Reissues the query even when nothing was loading, so this also serves as a plain reload.
        query.value = query.value
    }

    /**
     * Reads cate and sort from the launching activity's intent URI and writes them into the
     * current query without setting it, so they apply on the next load. A context that is not an
     * AppCompatActivity, a missing URI or an empty parameter leaves the query unchanged.
     */
    fun applyIntentFilters(context: Context) {
        if (context is AppCompatActivity) {
            val uri = context.intent.data
            uri?.let {
                val typeQuery = it.getQueryParameter("cate")
                if (!TextUtils.isEmpty(typeQuery)) {
                    try {
                        query.value?.godsCateCd = typeQuery
                    } catch (ignored: Exception) {
                    }
                }

                val sortQuery = it.getQueryParameter("sort")
                if (!TextUtils.isEmpty(sortQuery)) {
                    try {
                        query.value?.sort = sortQuery

                    } catch (ignored: Exception) {
                    }
                }
            }

        }
    }
}
