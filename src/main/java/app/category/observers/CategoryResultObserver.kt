/*
 * Handles the result of opening a category. An empty result shows a per-category message on the
 * fragment; otherwise the screen moves to the keyword list for the returned tab's type.
 */
package app.category.observers

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.callback.NavDirectionsFactory
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.ui.fragment.category.StandardCategoryFragment

class CategoryResultObserver(private val fragment: StandardCategoryFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = (value as List<Pair<String, HomeTab?>>)
        // Only the first pair of the list is read: its key selects the empty message and its tab
        // drives navigation.
        val type = event.first().first
        val results = event.first().second
        if (results == null) {
            // A key not listed here shows nothing when the result is null.
            when (type) {
                "best" -> {
                    fragment.showEmptyMessage(R.string.msg_list_result_best_empty)
                }
                "freeship" -> {
                    fragment.showEmptyMessage(R.string.msg_list_result_free_ship_empty)
                }
                "shiptoday" -> {
                    fragment.showEmptyMessage(R.string.msg_list_result_today_empty)
                }
                "live" -> {
                    fragment.showEmptyMessage(R.string.msg_list_result_live_empty)
                }
                "gift_list" -> {
                    fragment.showEmptyMessage(R.string.msg_no_gift)
                }
            }
        } else {
            // The keyword for the destination is the tab's own type, not the key that was
            // requested.
            fragment.findNavController().navigate(
                NavDirectionsFactory.createKeywordAction(
                    results.type,
                    null
                )
            )
        }
    }

}
