/*
 * Switches the result list between a two-column grid and a single column. It saves the choice to
 * shared preferences, retypes the matching items and then redraws. Only items whose view type is
 * SingleContent or MultiContent are changed, so other row types keep their layout.
 */
package app.search

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.talverex.simsale.ui.adapter.search.SearchResultAdapter
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

class SearchGridObserver(
    private val fragment: SearchResultFragment,
) : Observer<Boolean> {
    override fun onChanged(isGrid: Boolean) {
        fragment.apply {
            // The choice is stored in the "pref" file under "searchGrid", so a later screen can
            // read it back.
            requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE).edit {
                putBoolean("searchGrid", isGrid)
            }
            adapter.apply {
                if (isGrid) {
                    items.filter { it.viewType == SearchResultAdapter.ViewType.SingleContent }.forEach {
                        it.viewType = SearchResultAdapter.ViewType.MultiContent
                    }
                } else {
                    items.filter { it.viewType == SearchResultAdapter.ViewType.MultiContent }.forEach {
                        it.viewType = SearchResultAdapter.ViewType.SingleContent
                    }
                }
                // This runs after the view types change, so every row is rebound with its new
                // type.
                notifyDataSetChanged()
            }
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = if (isGrid) 2 else 1
        }
    }
}
