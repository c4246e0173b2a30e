/*
 * When a popular keyword is emitted, it is saved as a recent word through the view model, searched
 * by the grandparent SearchFragment, and that SearchFragment is switched to the result state.
 */
package app.search

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.search.SearchFragment
import com.talverex.simsale.ui.fragment.search.SearchPopularFragment

/**
 * 인기검색어 단어 클릭 observer
 */
class PopularWordObserver<T>(private val fragment: SearchPopularFragment) : Observer<T> {

    override fun onChanged(keyword: T) {
        keyword as String
        val vm = fragment.viewModel

        val context = fragment.requireContext()
        vm.insertRecentWord(keyword, context)

        // The cast fails unless this fragment sits two levels under a SearchFragment.
        val parent = fragment.requireParentFragment().requireParentFragment() as SearchFragment
        parent.searchKeyword(keyword)

        val parent2 = fragment.requireParentFragment().requireParentFragment() as SearchFragment
        parent2.switchState(SearchFragment.StateType.Result)
    }
}
