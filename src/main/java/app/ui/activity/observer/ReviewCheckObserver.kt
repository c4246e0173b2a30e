/*
 * Reacts to a review-eligibility check for one ordered product. On 200 it navigates to the review
 * editor in create mode, bundling the product, order and option along with the check response
 * itself. Code 500 shows the message in a confirm dialog that navigates back on confirm. Any other
 * code shows the message as a toast, if there is one.
 */
package app.ui.activity.observer

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.ui.activity.MainActivity
import app.utils.showToast
import androidx.core.os.bundleOf
import androidx.navigation.findNavController

/**
 * The product index, order number and optional option value are captured at construction so they
 * reach the editor bundle unchanged.
 */
class ReviewCheckObserver<T>(private val activity: MainActivity, private val productIdx: String, private val orderNumber: String, private val optionValue: String?) : Observer<T> {
    override fun onChanged(it: T) {
        it as CheckReviewResponse?

        when (it?.resultCode) {
            200 -> {
                // Edit mode false marks a new review, and the route key is fixed at "04". bundleOf
                // throws IllegalArgumentException for value types a Bundle cannot hold, so
                // CheckReviewResponse must be one it accepts.
                activity.findNavController(R.id.nav_host_intro_fragment).navigate(
                    R.id.action_gloabl_editReviewFragment,
                    bundleOf(
                        "keyReviewEditMode" to false,
                        "keyProductIdx" to productIdx,
                        "keyOrderNumber" to orderNumber,
                        "keyOptionVal" to optionValue,
                        "keyReviewCheckValue" to it,
                        "keyReviewRout" to "04"
                    )
                )
            }
            500 -> {
                DialogUtil.showConfirmDialogOnUiThread(activity, it?.resultMsg, { activity.onBackPressed() }, {})
            }
            else -> it?.resultMsg?.let { it.showToast(activity) }
        }
    }
}
