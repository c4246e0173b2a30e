/*
 * Click listener that toggles a theme list between a wrapping Flexbox layout with every item shown
 * and a single horizontal row. It acts only when the RecyclerView's adapter is a
 * SelectThemeAdapter; otherwise the click is ignored. The branch is chosen by whether the current
 * layout manager is a FlexboxLayoutManager.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DualButtonListBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.talverex.simsale.ui.adapter.SelectThemeAdapter
import com.talverex.simsale.ui.view.common.SafeFlexboxLayoutManager
import com.talverex.simsale.util.Util

class TagFlexToggleListener(
    private val binding: DualButtonListBinding,
    private val view: View,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (binding.recyclerView.adapter as? SelectThemeAdapter)?.let { adapter ->
            if (binding.recyclerView.layoutManager is FlexboxLayoutManager) {
                binding.loading = false
                // Collapsing sets loading false, swaps in a horizontal LinearLayoutManager, turns
                // off showAll and then scrolls to the selected theme.
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                adapter.showAll = false
                Util.scrollToSelectedTheme(binding.recyclerView)
            } else {
                // Expanding sets loading true and swaps in a SafeFlexboxLayoutManager with showAll
                // on; no scroll call is made.
                binding.loading = true
                binding.recyclerView.layoutManager = SafeFlexboxLayoutManager(view.context)
                adapter.showAll = true
            }
        }
    }
}
