/*
 * Observes a String value and, by mode, routes it to a SearchAutoFillFragment. Mode 0 feeds the
 * fragment's view-model queries. Mode 1 saves the word and runs a search in the parent
 * SearchFragment. Other modes throw NullPointerException.
 */
package unnamed

import app.prefs.AppPrefs
import com.talverex.simsale.ui.fragment.search.SearchAutoFillFragment
import com.talverex.simsale.ui.fragment.search.SearchFragment
import androidx.lifecycle.Observer

internal class IndexedObserver<T>(
    private val mode: Int,
    private val owner: Any
) : Observer<T> {

    override fun onChanged(it: T) {
        when (mode) {
            0 -> {
                it as String
                // Empty strings are ignored, and a value that is not a String fails the cast.
                if (it.isNotEmpty()) {
                    (owner as SearchAutoFillFragment).run {
                        // recentWordQuery gets the word only when auto-save is enabled, while
                        // wordQuery gets it every time.
                        if (AppPrefs.isSearchAutoSaveEnabled(requireContext())) {
                            viewModel.recentWordQuery.postValue(it)
                        }
                        viewModel.wordQuery.postValue(it)
                    }
                }
            }
            1 -> {
                it as String
                (owner as SearchAutoFillFragment).run {
                    // The word is saved before the search runs and before the parent switches to
                    // the Result state. The parent must be a SearchFragment.
                    viewModel.saveRecentWord(it, requireContext())
                    (requireParentFragment() as SearchFragment).searchKeyword(it)
                    (requireParentFragment() as SearchFragment).switchState(
                        SearchFragment.StateType.Result
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
