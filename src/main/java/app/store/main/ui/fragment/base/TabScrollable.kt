/*
 * Interface for home tab pages that scroll their list back to the top.
 */
package app.store.main.ui.fragment.base

/**
 * A home tab page that can scroll its list back to the top when its tab is tapped again.
 */
interface TabScrollable {
    fun scrollToTop()
}
