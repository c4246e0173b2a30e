/*
 * Keeps a video page's player in step with the pager: leaving the page pauses playback and
 * returning rebinds it, while non-video pages ignore position changes.
 */
package app.review.detail.ui

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment

class MultiMediaPositionObserver(private val fragment: MultiMediaContentFragment) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        val viewpagerPosition = t as Int?
        if (fragment.isVideoMedia) {
            val adapterPosition = fragment.viewpagerAdapterPosition.value
            // Example: this page sits at adapter position 2, so a pager position of 3 pauses,
            // while 2 rebinds only if the fragment is visible.
            if (adapterPosition != viewpagerPosition) {
                with(fragment) {
                    playerLifecycleObserver.pause()
                }
            } else {
                if (fragment.isVisible) {
                    fragment.bindPlayer()
                }
            }
        }
    }
}
