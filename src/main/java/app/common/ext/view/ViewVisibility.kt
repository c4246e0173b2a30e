/*
 * Uses GONE, not INVISIBLE, so a hidden view takes no space.
 */
package app.common.ext.view

import android.view.View

/** Shows the view when [condition] holds, else takes it out of the layout (GONE). */
fun View.visibleOnCond(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
