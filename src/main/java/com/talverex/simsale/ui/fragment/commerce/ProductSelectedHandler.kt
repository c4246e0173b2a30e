/*
 * Menu callback for the review dialog: it posts the chosen item's code and title as the filter
 * pair, then requests the product's reviews with isFilterCall set.
 */
package com.talverex.simsale.ui.fragment.commerce

import app.live.detail.ReviewSortObserver
import app.dialog.DialogUtil

internal class ProductSelectedHandler(private val observer: ReviewSortObserver) : (DialogUtil.Companion.MenuItem) -> Unit {
    override fun invoke(item: DialogUtil.Companion.MenuItem) {
        observer.fragment.reviewViewModel.filterPair.run {
            postValue(Pair(item.code.toString(), item.title))
        }
        observer.fragment.reviewViewModel.requestReviews(observer.fragment.productIdx, isFilterCall = true)
    }
}
