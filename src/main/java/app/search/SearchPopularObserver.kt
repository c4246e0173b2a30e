/*
 * Replaces the popular keyword list with the emitted list, clearing it first so that a null or
 * empty value leaves it empty, then redraws all rows.
 */
package app.search

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.search.SearchPopularFragment

/**
 * 인기 검색어 Load observer
 */
class SearchPopularObserver<T>(private val fragment: SearchPopularFragment) : Observer<T> {

    override fun onChanged(data: T) {
        // 요소 타입은 adapter 목록을 따름
        data as List<Nothing>?

        val adapter = fragment.adapter
        adapter.items.clear()

        if (data?.isNotEmpty() == true) {
            adapter.items.addAll(data)
        }

        adapter.notifyDataSetChanged()
    }
}
