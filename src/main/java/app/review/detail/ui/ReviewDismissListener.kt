/*
 * Runs when the write-complete dialog closes. It always leaves the editor, and only non-guest
 * users are then taken on to the review list with keyPosition 1.
 */
package app.review.detail.ui

import android.content.DialogInterface
import android.os.Bundle
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.review.EditReviewFragment
import androidx.navigation.fragment.NavHostFragment

class ReviewDismissListener(private val fragment: EditReviewFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        NavHostFragment.findNavController(fragment).popBackStack()
        if (!fragment.isGuestUser) {
            val arg = Bundle().apply { putInt("keyPosition", 1) }
            NavHostFragment.findNavController(fragment).navigate(R.id.action_reviewListFragment, arg)
        }
    }
}
