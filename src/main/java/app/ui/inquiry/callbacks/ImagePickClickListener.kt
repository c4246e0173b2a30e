/*
 * Opens the photo picker from the edit-inquiry screen when read-storage permission is already
 * held. Otherwise it asks for READ_EXTERNAL_STORAGE through a PermissionRequestDialog, and its
 * PermissionResultCallback opens the picker once the permission is granted.
 */
package app.ui.inquiry.callbacks

import android.view.View
import app.ui.dialog.PermissionRequestDialog
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment
import com.talverex.simsale.util.Util

class ImagePickClickListener(private val fragment: EditInquiryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.let { fragment ->
            if (Util.hasReadStoragePermission(fragment.requireContext()))
                fragment.showPhotoPicker()
            else {
                val permList = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                val callback =
                    PermissionResultCallback(fragment)
                val dialog = PermissionRequestDialog(permList, callback)
                // The dialog is shown through the child fragment manager, so it is tied to this
                // fragment.
                dialog.show(fragment.childFragmentManager, "PermissionAgreementDialog")
            }
        }
    }
}
