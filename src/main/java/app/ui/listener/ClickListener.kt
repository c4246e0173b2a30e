/*
 * Pairs an item with its callback; the fun interface lets a lambda of (item, view) be that
 * callback.
 */
package app.ui.listener

import android.view.View

/** A click target: the item a row stands for and the listener told when it is tapped (see ClickHandler). */
class ClickListener<T>(val item: T, val listener: OnItemClickListener<T>) {
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, v: View)
    }
}
