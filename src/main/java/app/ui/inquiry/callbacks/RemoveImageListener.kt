/*
 * Removes the attachment at the reported index from the review view model's multimedia list. It
 * changes the current list in place and posts it again so that its observers redraw.
 */
package app.ui.inquiry.callbacks

import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment
import com.talverex.simsale.ui.fragment.review.EditReviewFragment

class RemoveImageListener(private val fragment: EditInquiryFragment) :
    EditReviewFragment.CountListener {
    override fun onCount(index: Int) {
        fragment.let { fragment ->
            val current =
                fragment.reviewViewModel.multimediaContents.value
            current?.removeAt(index)
            fragment.reviewViewModel.multimediaContents.postValue(current)
        }
    }
}
