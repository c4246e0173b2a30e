/*
 * Observes any value and, in modes 0 and 1, asks the fragment's review view model to reload
 * reviews for productIdx as a filter call.
 */
package unnamed

import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import androidx.lifecycle.Observer

internal class ProductReviewConsumer<T>(
    private val mode: Int,
    private val target: Any
) : Observer<T> {

    /**
     * The observed value o is ignored, and target must be a ProductDetailReviewFragment.
     */
    override fun onChanged(o: T) {
        when (mode) {
            0, 1 -> {
                (target as ProductDetailReviewFragment).apply {
                    reviewViewModel.requestReviews(productIdx, isFilterCall = true)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
