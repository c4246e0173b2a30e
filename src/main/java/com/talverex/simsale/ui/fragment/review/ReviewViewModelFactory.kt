/*
 * Has the same shape as the main factory provider, but hands
 * MultiMediaDetailReviewViewModelFactoryLambda to the fragment's viewModelFactory helper. Each
 * invoke returns a new factory.
 */
package com.talverex.simsale.ui.fragment.review

import androidx.lifecycle.ViewModelProvider
import app.review.detail.ui.MultiMediaDetailFragment

/**
 * Builds the factory for ProductReviewViewModel; the context is read only when the factory runs.
 */
class ReviewViewModelFactory(val fragment: MultiMediaDetailFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() =
        fragment.viewModelFactory(MultiMediaDetailReviewViewModelFactoryLambda(this))
}
