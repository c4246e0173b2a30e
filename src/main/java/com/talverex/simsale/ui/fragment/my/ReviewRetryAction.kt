package com.talverex.simsale.ui.fragment.my

import app.order.callback.CheckReviewObserver
import com.talverex.simsale.extension.DataBinding

/**
 * The review-check notice's customer-centre button: opens the shop's chat channel.
 */
class ReviewRetryAction(private val observer: CheckReviewObserver) : () -> Unit {
    override fun invoke() {
        DataBinding.openKakaoChannel(observer.fragment)
    }
}
