/*
 * Reloads reviews when the secret filter changes. Paging is reset, then reviews are requested with
 * the new Boolean as isSecret and marked as a filter call.
 */
package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment

class SecretLiveObserver(private val fragment: ProductDetailInquiryFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        fragment.scrollListener.reset()
        fragment.viewModel.requestReviews(
            fragment.productIdx,
            isSecret = value as Boolean,
            isFilterCall = true
        )
    }

}
