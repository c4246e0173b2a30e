/*
 * Handles the review submit response. The progress dialog closes first on every path, including
 * failures and null responses. A result code of 200 either returns from edit mode or shows a
 * completion dialog for a new review, and any other result toasts its message. The value of dsplYn
 * decides which completion dialog appears, and each one routes onward through
 * ReviewCompleteDialogListener or ReviewDismissListener.
 */
package app.review.detail.ui

import android.view.Gravity
import android.view.LayoutInflater
import app.api.review.ApiResponse
import app.databinding.ConfirmDialogBinding
import app.dialog.DialogUtil
import app.ui.dialog.ReviewCompleteDialog
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.review.EditReviewFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.utils.showToast
import androidx.navigation.fragment.NavHostFragment

class ReviewSubmitObserver(private val fragment: EditReviewFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val value = t as ApiResponse?
        DialogUtil.dismissProgressDialog()

        if (value?.resultCode == 200) {
            if (fragment.isEditMode) {
                val desc = fragment.getString(R.string.msg_complete_edit_review)
                desc.let {
                    it.showToast(fragment.requireContext())
                }
                NavHostFragment.findNavController(fragment).popBackStack()
            } else {
                // A dsplYn of "Y" shows ReviewCompleteDialog; any other value, null included, gets
                // the plain confirm dialog below.
                if (value.dsplYn == "Y") {
                    ReviewCompleteDialog(
                        value, ReviewCompleteDialogListener(fragment)
                    ).show(
                        fragment.childFragmentManager,
                        "ReviewCompleteDialog"
                    )
                } else {
                    val desc = fragment.getString(R.string.msg_complete_write_review)
                    val dialogView = LayoutInflater.from(fragment.context)
                        .inflate(R.layout.view_dialog, null, false)
                    val binding = ConfirmDialogBinding.bind(dialogView)
                    binding.messageView.apply {
                        gravity = Gravity.CENTER
                        text = desc
                    }

                    val builder =
                        MaterialAlertDialogBuilder(fragment.requireContext(), R.style.RoundedCornersDialog).setView(dialogView)
                    // Because the dialog is cancelable, back presses and outside taps also dismiss
                    // it, and every dismissal runs ReviewDismissListener's navigation.
                    builder.setCancelable(true)
                    val dialog = builder.create()
                    dialog.setOnDismissListener(ReviewDismissListener(fragment))
                    dialog.show()

                    // The confirm button only dismisses the dialog, so its navigation also comes
                    // from the dismiss listener set above.
                    binding.confirmButton.setOnClickListener(DialogDismissClickListener(dialog))
                }
            }
        } else {
            // A null response or a null message shows nothing.
            value?.resultMsg?.let { it.showToast(fragment.requireContext()) }
        }
    }
}
