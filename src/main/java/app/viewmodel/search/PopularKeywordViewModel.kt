/*
 * Loads popular search keywords and records tapped ones as recent words. Setting fetchTrigger
 * swaps popularKeywords to a fresh repository query. insertRecentWord writes in a background
 * coroutine tied to the view model's lifetime.
 */
package app.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import app.prefs.AppPrefs
import com.talverex.simsale.data.livemodel.search.SearchPopularInsertRecentWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.talverex.simsale.data.model.search.SearchPopular
import com.talverex.simsale.repository.SearchRepository

class PopularKeywordViewModel(val repository: SearchRepository) : ViewModel() {

  val fetchTrigger = MutableLiveData<Boolean>()
  val keywordInput = MutableLiveData<String>()
  val popularKeywords: LiveData<List<SearchPopular>> =
    Transformations.switchMap(fetchTrigger) {
      repository.getPopularKeyword()
    }

  /** Saves a tapped popular word as a recent word, when auto-save is on. */
  fun insertRecentWord(word: String, context: Context) {
    // Empty words are ignored, and nothing is saved when the auto-save preference is off.
    if (word.isEmpty() || !AppPrefs.isSearchAutoSaveEnabled(context)) return
    // Runs on Dispatchers.IO, and the job is cancelled if the view model is cleared first.
    viewModelScope.launch(Dispatchers.IO) { SearchPopularInsertRecentWord(this@PopularKeywordViewModel, word)() }
  }
}
