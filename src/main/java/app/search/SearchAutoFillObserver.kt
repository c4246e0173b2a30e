/*
 * Rebuilds the autofill list from the emitted keyword list. When automatic search saving is on,
 * the last typed word is placed first as a recent item. Each keyword then follows as a non-recent
 * item, and the adapter is redrawn in full.
 */
package app.search

import app.prefs.AppPrefs
import app.data.model.autofill.AutoFillItem
import app.data.model.recent.SearchRecent
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.search.SearchAutoFillFragment

/**
 * About 추천검색어 자동 완성 Load observer
 */
class SearchAutoFillObserver<T>(private val fragment: SearchAutoFillFragment) : Observer<T> {

    override fun onChanged(data: T) {
        data as List<String>?

        val adapter = fragment.adapter
        adapter.items.clear()

        val searchAutoSaveActive = AppPrefs.isSearchAutoSaveEnabled(adapter.context)

        if (searchAutoSaveActive) {
            val lastUserTypedWord = adapter.viewModel.lastUserTypedWord.value as SearchRecent?
            val word = lastUserTypedWord?.word
            // The recent entry is added only when its stored word is non-empty, and a missing date
            // becomes 0.
            if (lastUserTypedWord != null && !word.isNullOrEmpty()) {
                adapter.items.add(
                    AutoFillItem(
                        keyword = lastUserTypedWord.word,
                        date = lastUserTypedWord.date ?: 0L,
                        isRecent = true
                    )
                )
            }
        }

        // A null or empty list leaves only the recent item, or no rows at all.
        if (data?.isNotEmpty() == true) {
            val list = data.map { keyword -> AutoFillItem(keyword, isRecent = false) }
            adapter.items.addAll(list)
        }

        adapter.notifyDataSetChanged()
    }
}
