package app.review.detail.ui

import b1.q.t_2
import com.talverex.simsale.data.model.entity.TempReview
import com.talverex.simsale.ui.fragment.review.EditReviewFragment

class TempReviewObserver(private val fragment: EditReviewFragment) : t_2<Any?> {
    override fun d(t: Any?) {
        // The cast is non-null, so a null emission throws; empty text leaves the input as it is.
        val it = t as TempReview
        if (!it.text.isNullOrEmpty()) {
            fragment.binding.E.setText(it.text)
        }
    }
}
