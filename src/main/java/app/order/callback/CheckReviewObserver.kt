/*
 * Reacts to a review-check response for one ordered product in one of three ways: opening the
 * review editor, asking for confirmation, or showing a toast. The constructor's product index,
 * order number and option go into the editor's arguments. The observer itself is handed to the
 * confirm dialog's listener, which can read its public fragment and reviewIdx.
 */
package app.order.callback

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.ui.fragment.my.OrderDeliveryListFragment
import com.talverex.simsale.ui.fragment.my.ActionReviewIntentListener
import com.talverex.simsale.ui.fragment.my.ActionReviewIntentNoOp
import app.utils.showToast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

class CheckReviewObserver(
    val fragment: OrderDeliveryListFragment,
    private val productIdx: String?,
    private val orderNumber: String?,
    private val optionVal : String?
) :
    Observer<Any?> {
    /** The review index the list's link carried (passed as the product index), for the review check. */
    val reviewIdx: String get() = productIdx.orEmpty()

    override fun onChanged(t: Any?) {
        val value = t as CheckReviewResponse?
        if (value?.resultCode == 200) {
            // A result code of 200 opens the editor with edit mode false, passing the whole
            // response along with route "04".
            val arg = bundleOf(
                "keyReviewEditMode" to false, "keyProductIdx" to productIdx,
                "keyOrderNumber" to orderNumber, "keyOptionVal" to optionVal,
                "keyReviewCheckValue" to value, "keyReviewRout" to "04"
            )
            NavHostFragment.findNavController(fragment).navigate(R.id.action_gloabl_editReviewFragment, arg)
        } else if (value?.resultCode == 500) {
            // Only a 500 code asks for confirmation. A null value fails both checks and falls into
            // the toast branch, which then shows nothing.
            DialogUtil.showConfirmDialogOnUiThread(
                fragment.requireContext(),
                value.resultMsg,
                ActionReviewIntentListener(this),
                ActionReviewIntentNoOp
            )
        } else {
            value?.resultMsg?.let { it.showToast(fragment.requireContext()) }
        }
    }
}
