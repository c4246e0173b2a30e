/*
 * When a recent keyword is emitted, the grandparent SearchFragment searches it and switches to the
 * result state; unlike the popular-word path, nothing is saved here.
 */
package app.search

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.search.SearchFragment
import com.talverex.simsale.ui.fragment.search.SearchRecentFragment

/**
 * About 최근 검색어 단어 클릭 observer
 */
class RecentWordObserver<T>(private val fragment: SearchRecentFragment) : Observer<T> {

    override fun onChanged(keyword: T) {
        keyword as String

        // requireParentFragment throws when a level has no parent.
        val parent = fragment.requireParentFragment().requireParentFragment() as SearchFragment
        parent.searchKeyword(keyword)

        val parent2 = fragment.requireParentFragment().requireParentFragment() as SearchFragment
        parent2.switchState(SearchFragment.StateType.Result)
    }
}
