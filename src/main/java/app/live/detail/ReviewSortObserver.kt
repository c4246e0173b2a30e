/*
 * Shows the review sort menu anchored to the view in the received pair, marking the current
 * filter's second value as selected. ProductSelectedHandler handles the user's pick.
 */
package app.live.detail

import android.view.View
import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import com.talverex.simsale.ui.fragment.commerce.ProductSelectedHandler

internal class ReviewSortObserver (
    val fragment: ProductDetailReviewFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Only the first element is used, and a value that is not a Pair fails the cast.
        val (anchor, _) = value as Pair<View, *>
        DialogUtil.showMenuFromArray(
            v = anchor,
            selectedItem = fragment.reviewViewModel.filterPair.value?.second,
            arrayId = R.array.array_review_sort,
            listener = ProductSelectedHandler(this)
        )
    }
}
