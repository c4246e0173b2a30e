/*
 * Builds a ReviewRecommendViewModel on a ReviewRepository from the context of the wrapped
 * factory's fragment; requireContext throws if it is detached.
 */
package com.talverex.simsale.ui.fragment.review

import app.data.scroll.ReviewRecommendViewModel
import com.talverex.simsale.repository.ReviewRepository

class MultiMediaDetailViewModelFactoryLambda(val fragment: MainViewModelFactory) :
    () -> ReviewRecommendViewModel {
    override fun invoke() = ReviewRecommendViewModel(ReviewRepository(fragment.fragment.requireContext()))
}
