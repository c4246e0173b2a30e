/*
 * Drives search autocompletion and recent-word saving: switchMap maps trigger LiveData values to
 * repository lookups for recommendations, suggestions and inserts. Saving a searched word runs as
 * an IO coroutine, gated by a stored preference.
 */
package com.talverex.simsale.data.livemodel.search

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.prefs.AppPrefs
import com.talverex.simsale.repository.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchAutoFillViewModel(
    private val repository: SearchRepository,
) : ViewModel() {

    // 自动完成
    val keyword = MutableLiveData<String>()

    // 触发后加载推荐搜索词
    val autoFillEnabled = MutableLiveData<Boolean>()
    /**
     * The enabled value is ignored, so any value set on autoFillEnabled reloads the
     * recommendations.
     */
    @JvmField
    val recommend = autoFillEnabled.switchMap { enabled ->
        repository.getSearchRecommendations()
    }

    val wordQuery = MutableLiveData<String>()
    val suggestions = wordQuery.switchMap { word ->
        repository.getSearchAutoFill(word)
    }

    // 按关键词查询最近搜索记录
    val recentWordQuery = MutableLiveData<String>()
    /**
     * Each value set on recentWordQuery calls repository.insert with that word and exposes the
     * LiveData it returns.
     */
    val lastUserTypedWord = recentWordQuery.switchMap { word ->
        repository.insert(word)
    }

    /** Saves a word the user searched for, as [insertRecentWord]. */
    fun saveRecentWord(word: String, context: Context) = insertRecentWord(word, context)

    /**
     * Empty words are dropped; otherwise the word is saved only while auto-save is on in AppPrefs,
     * on the IO dispatcher within viewModelScope.
     */
    fun insertRecentWord( word: String, context: Context ) {
        if (word.isEmpty()) return
        if (AppPrefs.isSearchAutoSaveEnabled(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                repository.saveSearchWord(word)
            }
        }
    }
}
