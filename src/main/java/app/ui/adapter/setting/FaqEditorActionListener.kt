/*
 * Runs the adapter's keyword search when the keyboard's search action fires, and ignores every
 * other editor action.
 */
package app.ui.adapter.setting

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.SearchSuggestBinding
import com.talverex.simsale.ui.adapter.my.FaqViewAdapter

class FaqEditorActionListener(
        private val adapter: FaqViewAdapter,
        private val binding: SearchSuggestBinding
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                adapter.applySearchKeyword(binding)
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search.
        return false
    }
}
