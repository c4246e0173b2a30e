/*
 * A callable action that posts a delete request for one inquiry comment to the owning fragment's
 * view model and removes the matching row from its adapter at once. It reaches both through the
 * observer's fragment, so one invoke makes the request and changes the list.
 */
package com.talverex.simsale.ui.fragment.commerce

import com.talverex.simsale.data.model.review.CmContent

import app.alarm.request.PostCommentRequest
import app.live.detail.InquiryDeleteObserver
import com.talverex.simsale.ui.adapter.inquiry.ProductDetailInquiryAdapter

// Requests deletion of the inquiry and removes it from the list
class DeleteInquiryAction(
    private val observer: InquiryDeleteObserver<*>,
    private val content: CmContent?
) : () -> Unit {
    override fun invoke() {
        // Nothing is sent or removed when there is no content.
        if (content != null) {
            val request = PostCommentRequest()
            request.mode = 1
            // A missing comment id is sent as "0".
            request.cmIdxs = listOf(content.cmIdx ?: "0")
            request.cmmtKind = "02"
            // postValue hands the request to the main thread later, so the row below is removed
            // before the view model reacts.
            observer.fragment.viewModel.reviewRequest.postValue(request)
            val adapter = observer.fragment.adapter
            // Index is taken before removal so the adapter can be told which row went away.
            val index = adapter.items.indexOfFirst { (it as ProductDetailInquiryAdapter.Item).data == content }
            // Example: if the content is at index 3, only row 3 is removed and announced. No match
            // (-1) changes nothing.
            if (index >= 0) {
                adapter.items.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }
}
