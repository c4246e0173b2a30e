/*
 * Static helpers for tab screens. selectTab ignores a position with no tab, and toIntOrNull turns
 * 5 or "5" into 5 and "x" or null into null.
 */
package app.common.widget.tab

import com.google.android.material.tabs.TabLayout

object ViewUtils {

    /**
     * Selects the tab at position, if the layout has one there.
     */
    @JvmStatic
    fun selectTab(tabLayout: TabLayout, position: Int) {
        tabLayout.getTabAt(position)?.let { tabLayout.selectTab(it, true) }
    }

    /**
     * A view tag as an Int: an Int as it is, anything else through its text; null when it is no
     * number.
     */
    @JvmStatic
    fun toIntOrNull(value: Any?): Int? = value as? Int ?: value?.toString()?.toIntOrNull()
}
