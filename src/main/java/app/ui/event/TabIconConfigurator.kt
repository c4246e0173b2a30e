package app.ui.event

import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.R

object TabIconConfigurator : t.f.b.f.k0.d.b {
    override fun a(tab: TabLayout.g, position: Int) {
        // The tab needs a context to load its drawable, so a tab that is not attached is rejected.
        val context = tab.g?.context ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
        tab.b(b1.b.l.a.a.b(context, R.drawable.selector_tab_image))
        tab.c("")
    }
}
