/*
 * Handles a submitted search word: the keyboard is always hidden, and a non-empty word is saved as
 * recent when auto-save is on, searched, and shown in the result state.
 */
package app.search

import app.prefs.AppPrefs
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.search.SearchFragment
import com.talverex.simsale.util.Util

/**
 * 검색어 입력 observer
 */
class SearchWordObserver<T>(private val fragment: SearchFragment) : Observer<T> {

    override fun onChanged(word: T) {
        word as String
        Util.hideKeyboard(fragment.binding.searchInput)

        // An empty word only hides the keyboard.
        if (word.isNotEmpty()) {
            if (AppPrefs.isSearchAutoSaveEnabled(fragment.requireContext())) {
                fragment.searchRecentViewModel.saveRecentWord(word)
            }

            fragment.searchResultViewModel.search(word)
            fragment.searchResultViewModel.category = null

            fragment.switchState(SearchFragment.StateType.Result)
        }
    }
}
