package com.talverex.simsale.ui.fragment.commerce

import app.live.detail.ReviewSortObserver
import app.dialog.DialogUtil

/**
 * Stores the chosen filter as (code as text, title), then reloads the first page with refresh =
 * true so old results are replaced.
 */
class ProductSelectedHandler(private val observer: ReviewSortObserver) : (DialogUtil.OptionMenu.MenuItem2) -> Unit {
    override fun invoke(item: DialogUtil.OptionMenu.MenuItem2) {
        observer.fragment.reviewViewModel.filterPair.run {
            postValue(Pair(item.code.toString(), item.title))
        }
        observer.fragment.reviewViewModel.requestReviews(observer.fragment.productIdx, refresh = true)
    }
}
