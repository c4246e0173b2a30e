/*
 * When the media detail dialog closes with changed true, reloads the reviews of the fragment's
 * product; false does nothing.
 */
package app.live.detail

import app.review.detail.ui.MultiMediaDetailFragment

internal class MediaDismissRefreshListener(
    private val holder: MultiMediaDetailObserver
) : MultiMediaDetailFragment.DismissCallback {
    override fun onDismissed(changed: Boolean) {
        if (changed) {
            holder.fragment.reviewViewModel.requestReviews(
                productIdx = holder.fragment.productIdx
            )
        }
    }
}
