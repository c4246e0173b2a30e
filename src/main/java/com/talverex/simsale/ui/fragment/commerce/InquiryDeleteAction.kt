package com.talverex.simsale.ui.fragment.commerce

import com.talverex.simsale.data.model.review.CmContent

import main.app.core.data.review.request.CommentRequest
import app.live.detail.InquiryDeleteObserver

// Requests deletion of the inquiry and removes it from the list
class InquiryDeleteAction(
    private val observer: InquiryDeleteObserver,
    private val content: CmContent?
) : () -> Unit {
    override fun invoke() {
        // Nothing is sent or removed when there is no content.
        if (content != null) {
            val request = CommentRequest()
            request.mode = 1
            // A missing comment id is sent as "0".
            request.cmIdxs = listOf(content.cmIdx ?: "0")
            request.cmmtKind = "02"
            observer.fragment.viewModel.deleteRequest.postValue(request)
            val adapter = observer.fragment.adapter
            // Index is taken before removal so the adapter can be told which row went away.
            val index = adapter.contents.indexOf(content)
            adapter.contents.remove(content)
            adapter.notifyItemRemoved(index)
        }
    }
}
