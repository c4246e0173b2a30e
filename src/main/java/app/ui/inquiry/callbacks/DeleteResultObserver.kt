/*
 * Handles the result of a delete call on the inquiry list. A null response or any code but 200
 * shows the server message, if there is one, and stops. Success shows a fixed toast, clears
 * loading and reloads the list from start 0.
 */
package app.ui.inquiry.callbacks

import app.api.review.ApiResponse
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment
import app.utils.showToast

class DeleteResultObserver(private val fragment: InquiryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as ApiResponse?

        fragment.let { fragment ->
            fragment.viewModel.isEmpty.postValue(false)

            if (response?.resultCode != 200) {
                response?.resultMsg?.let { it.showToast(fragment.requireContext()) }
                return
            }
            "\uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.".showToast(fragment.requireContext())
            fragment.viewModel.isLoading.postValue(false)
            fragment.viewModel.isEmpty.postValue(true)
            fragment.viewModel.setStart(0)
        }
    }
}
