/*
 * Receives the permission dialog's results and opens the photo picker when every requested
 * permission was granted, which includes an empty result map.
 */
package app.ui.inquiry.callbacks

import app.ui.dialog.PermissionRequestDialog
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment

class PermissionResultCallback(private val fragment: EditInquiryFragment) : PermissionRequestDialog.PermissionResultListener {
    override fun onResult(result: Map<String, Boolean>) {
        // The picker opens only when no permission was denied
        val defaultResult = result.toList().find { !it.second }
        if (defaultResult == null) fragment.showPhotoPicker()
    }
}
