/*
 * Restores a saved draft's text into the comment input, leaving the field untouched when the draft
 * text is null or empty.
 */
package app.review.detail.ui

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.entity.TempReview
import com.talverex.simsale.ui.fragment.review.EditReviewFragment

class TempReviewObserver(private val fragment: EditReviewFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as TempReview
        if (!it.text.isNullOrEmpty()) {
            fragment.binding.commentInput.setText(it.text)
        }
    }
}
