/*
 * Shows two search tabs in a ViewPager2. The recent-search page is at index 0 and the
 * popular-search page at index 1, and the titles line up with the pages by index. Both page
 * fragments are built once, when SearchTabFragment is created.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabPagerBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.search.SearchPopularFragment
import com.talverex.simsale.ui.fragment.search.SearchRecentFragment

class SearchTabFragment : BaseBindingFragment<TabPagerBinding>(R.layout.fragment_search_tab) {
    /**
     * The adapter hands back these same instances instead of making new ones.
     */
    private val recentFragment = SearchRecentFragment()
    private val popularFragment = SearchPopularFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // These assignments are binding variables, which the layout can use in its
            // expressions.
            fragment = this@SearchTabFragment
            adapter = SearchTabAdapter(
                this@SearchTabFragment,
                arrayOf(recentFragment, popularFragment),
                arrayOf("최근 검색어", "인기 검색어")
            )
            vpSearch.adapter = adapter
        }
    }

    /**
     * The page count is fragments.size, which is 2 as set up above. The page for a position is
     * fragments[position].
     */
    class SearchTabAdapter(
        fm: Fragment,
        private val fragments: Array<Fragment>,
        @JvmField val titles: Array<String>
    ) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

}
