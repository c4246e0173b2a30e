/*
 * Brings the search results back to the top by scrolling the grid to its first item with no offset
 * and expanding the app bar.
 */
package app.search

import androidx.recyclerview.widget.GridLayoutManager
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

class ResetScrollRunnable(
    private val fragment: SearchResultFragment,
) : Runnable {
    override fun run() {
        fragment.apply {
            (binding.recyclerView.layoutManager as GridLayoutManager).also {
                it.scrollToPositionWithOffset(0, 0)
            }
            binding.appBar.setExpanded(true)
        }
    }
}
