/*
 * Serves search screens by storing typed words in the local database and fetching recommendations,
 * autofill suggestions and popular keywords from a remote API. Each fetch returns a new
 * MutableLiveData at once and fills it later on the main thread, so callers must observe it rather
 * than read its value right away. Subscriptions are added to compositeDisposable from
 * BaseAPIRepository, which holds them beyond the call.
 */
package com.talverex.simsale.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.dao.ViewedItemRepository
import app.data.model.recent.SearchRecent
import app.network.api.ApiService
import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.model.search.SearchPopular
import com.talverex.simsale.data.model.search.SearchRecommend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchRepository(context: Context) : BaseAPIRepository(context) {
    /**
     * Created on first access; later calls reuse the same service.
     */
    val eschApi: ApiService by lazy { ApiService.createService(context, "https://esch.shop.example") }
    val newApi = lazy {  ApiService.createService(context, "https://new.shop.example") }

    /**
     * Lazy, so the database is opened only when a word is first saved or looked up.
     */
    val searchDao: ViewedItemRepository by lazy { AppDatabase.getInstance(context).inquiryDao() }
    companion object {
        const val MAX_SEARCH_LIMIT = 50
    }
    /**
     * Stamps the word with the current time in epoch milliseconds.
     */
    fun saveSearchWord(word:String) { searchDao.save(SearchRecent(word, System.currentTimeMillis())) }

    /** The stored recent word that contains the given word, newest first. */
    fun insert(word: String): LiveData<SearchRecent> = searchDao.getItemByName(word)

    /** The recommended keywords shown before anything is typed; null when the request fails. */
    fun getSearchRecommendations(): LiveData<SearchRecommend?> {
        val result = MutableLiveData<SearchRecommend?>()
        // subscribeOn runs the request on the IO pool; observeOn delivers the callbacks on the
        // main thread, where LiveData's value setter must be called.
        compositeDisposable.add(eschApi.getSearchRecommendations("")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it.data }, { result.value = null }))
        return result
    }

    /** The suggestions for a typed word; null when the request fails. */
    fun getSearchAutoFill(word: String): LiveData<List<String>?> {
        val result = MutableLiveData<List<String>?>()
        compositeDisposable.add(eschApi.getAutoFill(word)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it.data }, { result.value = null }))
        return result
    }

    /** The popular keywords by rank; empty when the request fails. */
    fun getPopularKeyword(): LiveData<List<SearchPopular>> {
        val result = MutableLiveData<List<SearchPopular>>()
        compositeDisposable.add(eschApi.getPopularSearches("")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it.data ?: emptyList() }, { result.value = emptyList() }))
        return result
    }
}
