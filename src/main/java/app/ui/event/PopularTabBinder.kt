/*
 * Selects tab 1 when the observed type is "popular" and tab 0 otherwise, including null.
 */
package app.ui.event

import app.databinding.TabBarBinding
import app.ui.holder.BindingViewHolder
import androidx.lifecycle.Observer

class PopularTabBinder<T>(val holder: BindingViewHolder) : Observer<Any?> {

    override fun onChanged(any: Any?) {

        val type = any as String?
        val tabs = (holder.binding as TabBarBinding).tabLayout
        // Mirrors the replay tab listener's mapping from position to sort order.
        tabs.selectTab(tabs.getTabAt(if (type == "popular") 1 else 0), true)
    }
}
