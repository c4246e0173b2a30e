/*
 * On each change, opens the review option dialog with the product's options and passes the current
 * sort type as the selected option. ReviewOptionListener writes the user's choice back to the sort
 * type.
 */
package app.live.detail

import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import com.talverex.simsale.ui.view.dialog.ReviewOptionDialog
import androidx.lifecycle.Observer

internal class ReviewOptionObserver (
    val fragment: ProductDetailReviewFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val options = fragment.productViewModel.productDetailLive.value?.optionInfo?.option
        val selectedOption = fragment.reviewViewModel.sortType.value
        val listener = ReviewOptionListener(this)
        ReviewOptionDialog(options, selectedOption, listener)
            .show(fragment.childFragmentManager, "ReviewOptionDialog")
    }
}
