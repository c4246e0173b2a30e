/*
 * Refreshes the review adapter after the media detail dialog is dismissed, but only when changed
 * is true.
 */
package app.live.detail

import app.review.detail.ui.MultiMediaDetailFragment

internal class MediaRefreshListener (
    private val owner: ReviewMediaObserver
) : MultiMediaDetailFragment.DismissCallback {
    override fun onDismissed(changed: Boolean) {
        if (changed) {
            owner.fragment.adapter.refresh()
        }
    }
}
