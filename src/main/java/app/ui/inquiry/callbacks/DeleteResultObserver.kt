package app.ui.inquiry.callbacks

import app.api.p.ApiResponse
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment
import t.f.d.u.d0

class DeleteResultObserver(private val fragment: InquiryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as ApiResponse<*>?

        fragment.let { fragment ->
            fragment.viewModel.isEmpty.postValue(false)

            if (response?.resultCode != 200) {
                response?.resultMsg?.let { d0.J0(it, fragment.requireContext()) }
                return
            }
            d0.J0("\uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", fragment.requireContext())
            fragment.viewModel.isLoading.postValue(false)
            // Reloading from start 0 rebuilds the list after a successful delete.
            fragment.viewModel.isEmpty.postValue(true)
            fragment.viewModel.setStart(0)
        }
    }
}
