/*
 * Appends each non-empty page of loaded reviews to the end of the detail list; a null response,
 * null contents or an empty list changes nothing.
 */
package app.review.detail.ui

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.review.ProductReviewResponse

class ReviewListObserver(
    private val fragment: MultiMediaDetailFragment
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val reviewResponse = (t as ProductReviewResponse?)?.run {
            contents?.let { list -> if(list.isNotEmpty()) list else null }
        }
        reviewResponse?.let { contents ->
            fragment.adapter.apply {
                // The range starts at the old size: 10 items plus 5 new ones notifies positions 10
                // to 14.
                val rangeStart = items.size
                items.addAll(contents)
                notifyItemRangeInserted(rangeStart, contents.size)
            }
        }
    }
}
