/*
 * Function object that builds an InquiryScrollListener for the fragment's recycler view. Calling
 * it before a LinearLayoutManager or a subclass of it is set makes the cast throw.
 */
package app.live.detail

import androidx.recyclerview.widget.LinearLayoutManager
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment

/**
 * Builds the product inquiry list's scroll listener once the list's layout manager exists.
 */
class InquiryScrollOwner(val fragment: ProductDetailInquiryFragment) : () -> InquiryScrollListener {
    override fun invoke() =
        InquiryScrollListener(this, fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
}
