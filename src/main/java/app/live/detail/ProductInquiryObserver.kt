package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment

class ProductInquiryObserver(val fragment: ProductDetailInquiryFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Each change adds another observer on the returned data with this fragment as owner.
        fragment.productViewModel.value.repository
            .secretLiveStatus()
            .observe(fragment, CsInfoObserver(this))
    }

}
