/*
 * Calls refreshLayout on an ExpandableChipGroup when the runnable is posted and run.
 */
package app.ui.common

import android.view.View
import com.talverex.simsale.ui.view.ExpandableChipGroup

class ChipGroupRunnable(
    val view: View,
    val group: ExpandableChipGroup
) : Runnable {
    override fun run() {
        group.refreshLayout()
    }
}
