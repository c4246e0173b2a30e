package app.ui.event

import com.google.android.material.tabs.TabLayout
import app.databinding.TabBarBinding
import com.talverex.simsale.ui.adapter.commerce.LiveReplayAdapter
import app.utils.changeTabsTextBold

class ReplayTabSelectedListener(val adapter: LiveReplayAdapter, val binding: TabBarBinding) : TabLayout.d {
    override fun b(tab: TabLayout.g?) {
        binding.tlOrder.changeTabsTextBold(tab?.e ?: 0)
        // Tab 1 maps to "popular" and every other tab, or none, to "recent".
        adapter.sortOrder.postValue(when (tab?.e) { 1 -> "popular" else -> "recent" })
    }

    override fun a(tab: TabLayout.g?) {
    }

    override fun c(tab: TabLayout.g?) {
    }
}
