/*
 * Re-applies bold tab text each time a tab is selected; a null tab is treated as position 0.
 */
package app.ui.binding2

import com.google.android.material.tabs.TabLayout
import app.utils.changeTabsTextBold

/**
 * Tab位置同步监听器
 */
class TabPositionSyncListener(
    private val tabLayout: TabLayout
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tabLayout.changeTabsTextBold(tab?.position ?: 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
