/*
 * Handles the result of submitting an inquiry from the edit screen. It first dismisses the
 * progress dialog. A null response or any code but 200 shows the server message, if there is one,
 * and stays on the screen.
 */
package app.ui.inquiry.callbacks

import app.api.review.ApiResponse
import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment
import app.utils.showToast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.setFragmentResult

class SubmitResultObserver(private val fragment: EditInquiryFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as ApiResponse?
        DialogUtil.dismissProgressDialog()
        if (response?.resultCode != 200) {
            response?.resultMsg?.let { it.showToast(fragment.requireContext()) }
            return
        }
        val bundle = bundleOf("next" to true)
        // On success the caller receives the fragmentReturn result with next set to true. A toast
        // chosen by edit mode is then shown and the screen is popped.
        fragment.setFragmentResult("fragmentReturn", bundle)
        val message = if (fragment.isEditMode) "\ubb38\uc758 \uc218\uc815\uc774 \uc644\ub8cc \ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        else "\ubb38\uc758\ud558\uae30\uac00 \uc644\ub8cc \ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        message.showToast(fragment.requireContext())
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
