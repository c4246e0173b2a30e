/*
 * Calls onAllGranted only when no entry in the result is denied, so an empty map counts as all
 * granted.
 */
package app.ui.dialog

class PermissionResultHandler(val onAllGranted: () -> Unit) : PermissionRequestDialog.PermissionResultListener {

    override fun onResult(result: Map<String, Boolean>) {
        val entry = result.entries.find { (_, granted) -> !granted }
        if (entry == null) {
            onAllGranted()
        }
    }
}
