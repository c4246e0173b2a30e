/*
 * Names each tab made by TabLayoutMediator from the titles array by position.
 */
package app.ui.binding2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab标题绑定器
 */
class TabTitleBinder(
    private val titles: Array<String>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Titles must have an entry for every position, or indexing throws.
        tab.text = titles[position]
    }
}
