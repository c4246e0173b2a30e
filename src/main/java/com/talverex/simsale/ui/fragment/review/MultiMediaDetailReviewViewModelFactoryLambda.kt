/*
 * Builds a ProductReviewViewModel on a ReviewRepository from the context of the wrapped factory's
 * fragment, so that fragment must be attached.
 */
package com.talverex.simsale.ui.fragment.review

import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.repository.ReviewRepository

class MultiMediaDetailReviewViewModelFactoryLambda(val fragment: ReviewViewModelFactory) :
    () -> ProductReviewViewModel {
    override fun invoke() = ProductReviewViewModel(ReviewRepository(fragment.fragment.requireContext()))
}
