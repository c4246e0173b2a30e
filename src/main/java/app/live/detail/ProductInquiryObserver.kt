/*
 * On any change, and ignoring the value, fetches customer-service info through a new repository
 * and observes it with a CsInfoObserver tied to the fragment's lifecycle.
 */
package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment

class ProductInquiryObserver(val fragment: ProductDetailInquiryFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        CommonAPIRepository(fragment.requireContext())
            .getViewCs()
            .observe(fragment, CsInfoObserver(this))
    }

}
