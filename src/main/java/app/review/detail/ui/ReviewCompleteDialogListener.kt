/*
 * Handles the review-complete dialog's three outcomes: confirm leaves the editor for the review
 * list, cancel hands off to DataBinding.goCart, and dismiss only leaves the editor.
 */
package app.review.detail.ui

import android.os.Bundle
import app.ui.dialog.ReviewCompleteDialog
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.review.EditReviewFragment
import androidx.navigation.fragment.NavHostFragment

class ReviewCompleteDialogListener(private val fragment: EditReviewFragment) :
    ReviewCompleteDialog.ReviewCompleteListener {
    override fun onConfirm() {
        // Popping first removes the editor before the review list is opened with keyPosition 1.
        NavHostFragment.findNavController(fragment).popBackStack()

        val arg = Bundle().apply { putInt("keyPosition", 1) }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_reviewListFragment, arg)
    }

    override fun onCancel() {
        DataBinding.goCart(fragment)
    }

    override fun onDismiss() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
