/*
 * Each invoke makes a new ContentAdapter, an inner-class instance of the given fragment, and reads
 * the fragment's mainViewModel at that moment.
 */
package com.talverex.simsale.ui.fragment.review

import app.review.detail.ui.MultiMediaDetailFragment

/**
 * Supplies the detail fragment's inner ContentAdapter, built with its main view model.
 */
class ContentAdapterProvider(val fragment: MultiMediaDetailFragment) :
    () -> MultiMediaDetailFragment.ContentAdapter {
    override fun invoke() = fragment.ContentAdapter(
        fragment.mainViewModel
    )
}
