/*
 * When invoked, asks the review observer's fragment for getCsInfo data and observes it with
 * CsInfoObserver2, using that fragment as lifecycle owner.
 */
package com.talverex.simsale.ui.fragment.my

import app.order.callback.CheckReviewObserver
import app.order.callback.CsInfoObserver2

class ActionReviewIntentListener(private val reviewObserver: CheckReviewObserver) : () -> Unit {
    override fun invoke() {
        val fragment = reviewObserver.fragment
        fragment.reviewViewModel.getCsInfo()
            .observe(fragment, CsInfoObserver2(fragment))
    }
}
