/*
 * Fills the recent-search list with exactly one of three layouts. When automatic saving is
 * disabled, it shows a single Empty row with the auto-save-off message. Otherwise it shows one
 * Content row per saved word, or a single Empty row with the no-recent-word message and icon when
 * the list is empty. The list is cleared first and redrawn in full.
 */
package app.search

import app.prefs.AppPrefs
import app.data.model.recent.SearchRecent
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.search.SearchRecentAdapter
import com.talverex.simsale.ui.fragment.search.SearchRecentFragment

/**
 * About 최근 검색어 Load observer
 */
class SearchRecentObserver<T>(private val fragment: SearchRecentFragment) : Observer<T> {

    override fun onChanged(data: T) {
        // The cast is to a non-null list, so a null value throws before the list is cleared.
        data as List<SearchRecent>

        val adapter = fragment.adapter
        adapter.items.clear()

        val context = adapter.context
        if (!AppPrefs.isSearchAutoSaveEnabled(context)) {
            val notAllow = SearchRecentAdapter.RecentItem(
                SearchRecentAdapter.ViewType.Empty,
                message = context.getString(R.string.msg_search_off_auto_save)
            )
            adapter.items.add(notAllow)
        }
        else {
            if (data.isNotEmpty()) {
                for (recent in data) {
                    adapter.items.add(SearchRecentAdapter.RecentItem(SearchRecentAdapter.ViewType.Content, recent))
                }
            }
            else {
                val empty = SearchRecentAdapter.RecentItem(
                    SearchRecentAdapter.ViewType.Empty,
                    message = context.getString(R.string.msg_search_no_recent_word),
                    imgRes = R.drawable.ico_noti_sch_none
                )
                adapter.items.add(empty)
            }
        }

        adapter.notifyDataSetChanged()
    }
}
