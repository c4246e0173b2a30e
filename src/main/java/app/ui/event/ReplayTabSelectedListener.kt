/*
 * Bolds the selected replay tab and publishes the matching sort order to the adapter.
 */
package app.ui.event

import com.google.android.material.tabs.TabLayout
import app.databinding.TabBarBinding
import com.talverex.simsale.ui.adapter.commerce.LiveReplayAdapter
import app.utils.changeTabsTextBold

class ReplayTabSelectedListener(val adapter: LiveReplayAdapter, val binding: TabBarBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        binding.tabLayout.changeTabsTextBold(tab?.position ?: 0)
        // Position 1 means "popular"; any other position, or a null tab, means "recent".
        adapter.sortOrder.postValue(when (tab?.position) { 1 -> "popular" else -> "recent" })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
