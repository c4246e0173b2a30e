/*
 * Single-method callback interface for an action with no arguments or result.
 */
package app.ui.base

interface ActionListener {
    fun onAction()
}
