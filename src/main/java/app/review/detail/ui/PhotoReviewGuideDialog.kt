/*
 * Extension on DialogUtil's companion that shows the guide layout in an AlertDialog and starts a
 * coroutine to close it.
 */
package app.review.detail.ui

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.util.cancelPhotoReviewGuideDialogsAfterDelay
import kotlinx.coroutines.launch

/**
 * The one-time photo review guide of the media detail screen: the guide picture in a dialog that closes by
 * itself after the delay of cancelPhotoReviewGuideDialogsAfterDelay (or when the screen goes).
 */
fun DialogUtil.Companion.showPhotoReviewGuideDialog(fragment: Fragment) {
    val context = fragment.requireContext()
    // Inflated with no parent, so the layout root's own layout parameters are not applied.
    val view = LayoutInflater.from(context).inflate(R.layout.view_dialog_photo_review_guide, null, false)
    val dialog: AlertDialog = AlertDialog.Builder(context).setView(view).create()
    dialog.show()
    // A fresh mutable flag, false at the start, shared with the close helper.
    val closed = kotlin.jvm.internal.Ref.BooleanRef()
    // Launched in the view lifecycle scope, so the coroutine is cancelled when the fragment's view
    // is destroyed.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        cancelPhotoReviewGuideDialogsAfterDelay(closed, dialog, null)
    }
}
