/*
 * Reacts to tab changes by bolding the selected tab's label, restoring normal weight on the tab
 * left behind, and turning the selected position into a sort key stored in the adapter's
 * sortOrder.
 */
package app.ui.event

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter

class TimesaleTabListener(
    private val timesaleAdapter: TimesaleAdapter,
) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.view?.let { tabView ->
            for (position in 0 until tabView.childCount) {
                val vg = tabView.getChildAt(position)
                if (vg != null && vg is TextView) {
                    val tabTextView = vg as TextView
                    tabTextView.setTypeface(null, Typeface.BOLD)
                }
            }
        }
        // Position 1 maps to new and 2 to ddate; anything else, including a null tab, maps to
        // date.
        when (tab?.position) {
            1 -> {
                "new"
            }
            2 -> {
                "ddate"
            }
            else -> {
                "date"
            }
        }.also {
            // An unchanged key is not written again.
            if (it != timesaleAdapter.sortOrder.value) {
                timesaleAdapter.sortOrder.setValue(it)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.view?.let { tabView ->
            for (position in 0 until tabView.childCount) {
                val vg = tabView.getChildAt(position)
                if (vg != null && vg is TextView) {
                    val tabTextView = vg as TextView
                    tabTextView.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }
}
