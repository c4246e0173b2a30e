/*
 * Holds the recent search words as LiveData and writes changes through the repository on a
 * background dispatcher. recentWords only queries after refreshTrigger gets a value, and each new
 * value re-runs searchDao.recentWords(). The write methods below never set refreshTrigger
 * themselves.
 */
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchRecentViewModel(
    context: Context,
    private val searchRepository: SearchRepository
) : ViewModel() {
    val refreshTrigger = MutableLiveData<Boolean>()
    /**
     * switchMap emits nothing until refreshTrigger has been set at least once, so observers see no
     * list before the first trigger.
     */
    val recentWords: LiveData<List<SearchRecent>> = refreshTrigger.switchMap { searchRepository.searchDao.recentWords() }
    /**
     * Starts with the current AppPrefs flag, so isLargeScreen can emit as soon as it is observed.
     */
    val screenSizeTrigger : MutableLiveData<Boolean?> = MutableLiveData(AppPrefs.isSearchAutoSaveEnabled(context))
    /**
     * The Boolean pushed into screenSizeTrigger is ignored; each set only makes this re-read
     * AppPrefs.isSearchAutoSaveEnabled.
     */
    val isLargeScreen: LiveData<Boolean?> = screenSizeTrigger.switchMap { MutableLiveData(AppPrefs.isSearchAutoSaveEnabled(context)) }
    val pendingWord = MutableLiveData<String?>()
    fun saveRecentWord(word: String) {
        // The repository write runs on the Dispatchers.IO dispatcher and is cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.saveSearchWord(word)

        }
    }
    fun clearAll(){
        viewModelScope.launch(Dispatchers.IO) {
            // Goes to the DAO directly rather than through a repository method, as
            // deleteRecentWord also does.
            searchRepository.searchDao.clearAll()
        }
    }
    fun deleteRecentWord(word : String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.searchDao.delete(word)
        }
    }
}
