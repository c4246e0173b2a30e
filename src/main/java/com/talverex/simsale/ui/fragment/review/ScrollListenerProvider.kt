/*
 * Builds a MediaScrollListener from this provider and the layout manager of the detail fragment's
 * listView. It must be invoked once the binding exists, because a null layout manager fails the
 * cast as well.
 */
package com.talverex.simsale.ui.fragment.review

import androidx.recyclerview.widget.LinearLayoutManager
import app.review.detail.ui.MultiMediaDetailFragment
import app.review.detail.ui.MediaScrollListener

class ScrollListenerProvider(val fragment: MultiMediaDetailFragment) :
    () -> MediaScrollListener {
    /**
     * The cast throws unless the recycler view uses a LinearLayoutManager.
     */
    override fun invoke() = MediaScrollListener(
        this, fragment.binding.listView.layoutManager as LinearLayoutManager
    )
}
