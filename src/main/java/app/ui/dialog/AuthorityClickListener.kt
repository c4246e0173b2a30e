/*
 * On click, launches the dialog's system permission request on API 23 or later unless it is
 * skipped; otherwise reports a one-entry granted map and closes the dialog.
 */
package app.ui.dialog

import android.os.Build
import android.view.View

class AuthorityClickListener(val dialog: PermissionAuthorityDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!dialog.skipSystemRequest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.launcher.launch(dialog.permissions)
        } else {
            dialog.listener?.onResult(mapOf(Pair("", true)))
            dialog.dismiss()
        }
    }
}
