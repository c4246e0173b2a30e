/*
 * On each click, switches a tabbed RecyclerView between a flexbox layout and a horizontal list,
 * keeping the binding's above flag and the theme adapter's grid flag in step with the chosen
 * layout manager.
 */
package app.ui.event

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter
import com.talverex.simsale.ui.view.common.SafeFlexboxLayoutManager
import com.talverex.simsale.util.Util
import app.databinding.TabbedScrollBinding2

class LayoutToggleClickListener(
    private val adapter: VodRecentAdapter,
    private val binding: TabbedScrollBinding2,
    private val parent: ViewGroup,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The current layout manager decides the branch; only the switch to the horizontal list
        // scrolls to the selected theme.
        if (binding.recyclerView.layoutManager is FlexboxLayoutManager) {
            binding.setAbove(false)
            binding.recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            (adapter.themeAdapter).isGrid = false
            Util.scrollToSelectedTheme(binding.recyclerView)
        } else {
            binding.setAbove(true)
            binding.recyclerView.layoutManager = SafeFlexboxLayoutManager(parent.context)
            (adapter.themeAdapter).isGrid = true
        }
    }
}
