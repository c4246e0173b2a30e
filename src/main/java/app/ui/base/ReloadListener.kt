/*
 * Single-method callback interface asking its implementer to reload.
 */
package app.ui.base

interface ReloadListener {
    fun onReload()
}
