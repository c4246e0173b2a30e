/*
 * Removes the media item at the counted index and posts the same list back, because mutating the
 * list alone notifies no observer.
 */
package app.review.detail.ui

import com.talverex.simsale.ui.fragment.review.EditReviewFragment

class ReviewImageRemoveListener(private val fragment: EditReviewFragment) :
    EditReviewFragment.CountListener {
    override fun onCount(index: Int) {
        val multimediaContents = fragment.viewModel.multimediaContents.value
        multimediaContents?.removeAt(index)
        fragment.viewModel.multimediaContents.postValue(multimediaContents)
    }
}
