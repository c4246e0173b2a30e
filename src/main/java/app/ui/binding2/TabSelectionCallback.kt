/*
 * Forwards only tab selections to an optional callback; unselect and reselect are ignored, and a
 * null callback drops every event.
 */
package app.ui.binding2

import com.google.android.material.tabs.TabLayout

/**
 * Tab选择回调
 */
class TabSelectionCallback(
    private val callback: ((TabLayout.Tab?) -> Unit)?
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        callback?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
