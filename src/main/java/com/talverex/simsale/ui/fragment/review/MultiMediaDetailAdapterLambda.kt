package com.talverex.simsale.ui.fragment.review

import app.review.detail.ui.MultiMediaDetailFragment

/**
 * Supplies the detail fragment's inner Adapter, built with its main view model.
 */
class MultiMediaDetailAdapterLambda(val fragment: MultiMediaDetailFragment) :
    () -> MultiMediaDetailFragment.Adapter {
    override fun invoke() = fragment.Adapter(
        fragment.mainViewModel
    )
}
