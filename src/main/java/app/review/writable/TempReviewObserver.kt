/*
 * Deletes locally saved review drafts older than 60 days, then loads the writable review list.
 */
package app.review.writable

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.entity.TempReview
import com.talverex.simsale.ui.fragment.review.list.WriteAbleReviewFragment
import java.util.Date

class TempReviewObserver<T>(val fragment: WriteAbleReviewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val reviews = value as List<TempReview>?
        reviews?.takeIf { it.isNotEmpty() }?.let { notNullReviews ->
            var index = notNullReviews.size - 1
            while (index >= 0) {
                // Delete temp reviews saved more than 60 days ago
                val timeDiff = Date().time - Date(notNullReviews[index].date ?: 0L).time
                // Whole days come from integer division: 61.5 days gives 61, which is deleted,
                // while 60.9 days gives 60, which is kept. A missing date counts as time 0 and so
                // is deleted.
                val elapsed = kotlin.math.abs(timeDiff / (1000 * 60 * 60 * 24))
                if (elapsed > 60){
                    fragment.viewModel.deleteTempReview(notNullReviews[index].ordrNo)
                }
                index--
            }
        }
        // This runs even for a null or empty list.
        fragment.viewModel.loadReviews()
    }
}
