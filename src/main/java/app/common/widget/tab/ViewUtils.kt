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
}
