package app.ui.event

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter
import com.talverex.simsale.ui.view.common.SafeFlexboxLayoutManager
import com.talverex.simsale.util.Util
import app.databinding.TabbedScrollBinding2

/**
 * Toggles the theme tag list between a wrapping flexbox grid and a single horizontal row.
 */
class LayoutToggleClickListener(
    private val adapter: VodRecentAdapter,
    private val binding: TabbedScrollBinding2,
    private val parent: ViewGroup,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The current layout manager type is the toggle state, so no separate flag is kept.
        if (binding.cgTag.layoutManager is FlexboxLayoutManager) {
            binding.showTheme = false
            binding.cgTag.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            (adapter.themeAdapter).useFlexbox = false
            // In the horizontal row the selected theme may be off screen, so it is scrolled into
            // view.
            Util.scrollToSelectedTheme(binding.cgTag)
        } else {
            binding.showTheme = true
            binding.cgTag.layoutManager = SafeFlexboxLayoutManager(parent.context)
            (adapter.themeAdapter).useFlexbox = true
        }
    }
}
