/*
 * Bolds the text of the selected home tab and publishes its position to the adapter.
 */
package app.ui.event

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class HomeTabSelectedListener(val adapter: HomeAdapter): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Walks the tab view's direct children and bolds each TextView. Other child types are left
        // unchanged.
        val child = tab?.view
        if (child != null) {
            val tabCount = child.childCount
            for (i in 0 until tabCount) {
                val tabView = child.getChildAt(i)
                if (tabView is TextView)
                    tabView.setTypeface(null, Typeface.BOLD)
            }
        }
        // A null tab is published as position 0; postValue delivers the value on the main thread
        // later.
        adapter.selectedCategory.postValue(tab?.position ?: 0)
    }
}
