/*
 * Sets binding variable 62 to whether the emitted ExoPlaybackException is non-null, so a null
 * emission sets it to false.
 */
package app.review.detail.ui

import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ExoPlaybackException
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment

class PlaybackErrorObserver(val fragment: MultiMediaContentFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val playbackException = t as ExoPlaybackException?
        fragment.binding.setVariable(62, playbackException != null)
    }
}
