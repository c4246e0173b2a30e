/*
 * Wraps a MultiMediaDetailViewModelFactoryLambda, given this provider, in the fragment's
 * viewModelFactory helper. Each invoke returns a new factory.
 */
package com.talverex.simsale.ui.fragment.review

import androidx.lifecycle.ViewModelProvider
import app.review.detail.ui.MultiMediaDetailFragment

class MainViewModelFactory(val fragment: MultiMediaDetailFragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Factory for the shared ReviewRecommendViewModel; creation is deferred to the factory call.
     */
    override fun invoke() = fragment.viewModelFactory(MultiMediaDetailViewModelFactoryLambda(this))
}
