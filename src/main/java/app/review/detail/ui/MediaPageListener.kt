/*
 * Forwards each snapped list position into the fragment's mainViewModel.position, so the view
 * model tracks the review currently in view.
 */
package app.review.detail.ui

import app.dialog.SnapScrollListener

class MediaPageListener(
    private val fragment: MultiMediaDetailFragment
): SnapScrollListener.SnapListener {
    override fun onSnapPositionChanged(position: Int) {
        fragment.mainViewModel.position.value = position
    }
}
