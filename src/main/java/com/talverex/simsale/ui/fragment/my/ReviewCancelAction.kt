package com.talverex.simsale.ui.fragment.my

/**
 * Closing the review-check notice leaves the order list as it is.
 */
object ReviewCancelAction : () -> Unit {
    override fun invoke() = Unit
}
