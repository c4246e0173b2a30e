package app.ui.event

import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter
import app.databinding.TabbedScrollBinding2
import app.utils.changeTabsTextBold

class VodTabListener(
    private val adapter: VodRecentAdapter,
    private val binding: TabbedScrollBinding2,
) : TabLayout.OnTabSelectedListener {

    /**
     * Passes the tab index (0 when the tab is null) to changeTabsTextBold, then stores the tab and its tag as
     * the sort key.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        binding.tabLayout.changeTabsTextBold(tab?.position ?: 0)
        adapter.selectedTab = tab
        // A null tab or tag yields a null sort key here.
        adapter.selectedSort.setValue(tab?.tag?.toString())
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
