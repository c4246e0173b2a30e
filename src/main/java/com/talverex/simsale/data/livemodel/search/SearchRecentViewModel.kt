package com.talverex.simsale.data.livemodel.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.prefs.AppPrefs
import app.data.model.recent.SearchRecent
import com.talverex.simsale.repository.SearchRepository
import e1.a.e0
import kotlinx.coroutines.launch

class SearchRecentViewModel(
    context: Context,
    private val searchRepository: SearchRepository
) : ViewModel() {
    val refreshTrigger = MutableLiveData<Boolean>()
    /**
     * Nothing is emitted until refreshTrigger receives a value; each new value re-subscribes to
     * the DAO query, and the Boolean itself is ignored.
     */
    val recentWords: LiveData<List<SearchRecent>> = refreshTrigger.switchMap { searchRepository.searchDao.recentWords() }
    val screenSizeTrigger : MutableLiveData<Boolean?> = MutableLiveData(AppPrefs.getTimesaleBadge(context))
    /**
     * The trigger's value is ignored. Setting screenSizeTrigger re-reads
     * AppPrefs.getTimesaleBadge(context) into a fresh LiveData.
     */
    val isLargeScreen: LiveData<Boolean?> = screenSizeTrigger.switchMap { MutableLiveData(AppPrefs.getTimesaleBadge(context)) }
    val pendingWord = MutableLiveData<String?>()
    fun saveRecentWord(word: String) {
        // The repository write runs on the e0.b dispatcher and is cancelled with viewModelScope.
        viewModelScope.launch(e0.b) {
            searchRepository.saveSearchWord(word)

        }
    }
    fun clearAll(){
        viewModelScope.launch(e0.b) {
            searchRepository.searchDao.clearAll()
        }
    }
    fun deleteRecentWord(word : String) {
        viewModelScope.launch(e0.b) {
            searchRepository.searchDao.delete(word)
        }
    }
}
