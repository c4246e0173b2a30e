/*
 * Runnable that, when run, calls Util.scrollToSelectedTheme on the sticky category fragment's
 * RecyclerView.
 */
package app.ui.base

import android.view.View
import com.talverex.simsale.ui.fragment.common.StickyCategoryFragment
import com.talverex.simsale.util.Util

class StickyCategoryScrollTask(
    private val view: View,
    private val fragment: StickyCategoryFragment,
) : Runnable {

    override fun run() {
        Util.scrollToSelectedTheme(fragment.recyclerView)
    }
}
