package com.talverex.simsale.ui.fragment.my

/**
 * Callback for cases where a review action needs no follow-up.
 */
object ActionReviewIntentNoOp : () -> Unit {
    override fun invoke() {
        // No operation for this case
    }
}
