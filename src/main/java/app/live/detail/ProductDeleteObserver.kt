/*
 * Reacts to a delete response on the product inquiry screen. Result code 200 resets paging,
 * reloads the reviews with the current pending flag and shows a deletion toast. Any other code
 * shows the server's message if one exists.
 */
package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment
import app.utils.showToast
import app.api.review.ApiResponse

class ProductDeleteObserver(private val fragment: ProductDetailInquiryFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as ApiResponse?
        when (response?.resultCode) {
            200 -> {
                fragment.scrollListener.reset()
                // A pending value that is not yet set is read as false.
                val pending: Boolean = fragment.viewModel.pending.value ?: false
                fragment.viewModel.requestReviews(
                    fragment.productIdx,
                    isSecret = pending
                )
                "삭제되었습니다.".showToast(fragment.requireContext())
            }
            else -> response?.resultMsg?.also {
                it.showToast(fragment.requireContext())
            }
        }
    }

}
