/*
 * A function object: each call builds a new ProductScrollListener around the fragment's inquiry
 * list layout manager.
 */
package app.ui.inquiry.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment

/**
 * Builds the my-inquiry list's scroll listener once the list's layout manager exists.
 */
class InquiryScrollListener(val fragment: InquiryListFragment) : () -> ProductScrollListener {
    /**
     * Throws if the list has no LinearLayoutManager at the moment of the call.
     */
    override fun invoke() =
        ProductScrollListener(this, fragment.binding.inquiryList.layoutManager as LinearLayoutManager)
}
