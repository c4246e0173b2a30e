/*
 * Runs the same sort-tab setup as the page-selected callback but with position 0, covering the
 * state before any page is selected.
 */
package app.ui.binding2

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.utils.setupSortTabs

/**
 * Fragment标签运行
 */
class FragmentTabRunnable(
    private val view: View,
    private val fragment: Fragment,
    private val layout: LinearLayout,
    private val index: Int
) : Runnable {

    override fun run() {
        setupSortTabs(fragment, layout, index, 0)
    }
}
