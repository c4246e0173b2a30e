/*
 * Scrolls the category chip list so that one chip, given by its index, sits 10 pixels in from the
 * list's leading edge.
 */
package app.search

import androidx.recyclerview.widget.LinearLayoutManager

class CategoryScrollRunnable(
    private val parent: CategorySelectObserver,
    private val position: Int,
) :
    Runnable {
    override fun run() {
        parent.fragment.apply {
            (binding.viewSearchResultCategory.cgTag.layoutManager as LinearLayoutManager).also {
                // The cast above expects the chip list to use a LinearLayoutManager and throws
                // otherwise.
                it.scrollToPositionWithOffset(position, 10)
            }
        }
    }
}
