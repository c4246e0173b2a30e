/*
 * Makes a MyReviewScrollListener from this owner and the my-review fragment's recyclerView layout
 * manager. Invoking it before that list has a LinearLayoutManager makes the cast throw.
 */
package com.talverex.simsale.ui.fragment.review.list

import androidx.recyclerview.widget.LinearLayoutManager
import app.review.writable.MyReviewScrollListener

/**
 * Builds the my-review list's scroll listener once the list's layout manager exists.
 */
class MyReviewScrollOwner(val fragment: MyReviewFragment) : () -> MyReviewScrollListener {
    override fun invoke() =
        MyReviewScrollListener(this, fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
}
