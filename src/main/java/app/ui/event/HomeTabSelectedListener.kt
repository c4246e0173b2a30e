package app.ui.event

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class HomeTabSelectedListener(val adapter: HomeAdapter): TabLayout.d {
    override fun a(tab: TabLayout.g?) {
    }

    override fun c(tab: TabLayout.g?) {
    }

    override fun b(tab: TabLayout.g?) {
        // Every TextView child of the selected tab view is made bold.
        val child = tab?.h
        if (child != null) {
            val tabCount = child.childCount
            for (i in 0 until tabCount) {
                val tabView = child.getChildAt(i)
                if (tabView is TextView)
                    tabView.setTypeface(null, Typeface.BOLD)
            }
        }
        // Without a tab, position 0 is used as the selected category.
        adapter.selectedCategory.postValue(tab?.e ?: 0)
    }
}
