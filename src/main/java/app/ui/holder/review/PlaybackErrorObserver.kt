/*
 * A single shared observer that only logs playback errors, including a null value, and does
 * nothing else.
 */
package app.ui.holder.review

import androidx.lifecycle.Observer
import com.talverex.simsale.util.Logger
import com.google.android.exoplayer2.ExoPlaybackException

object PlaybackErrorObserver : Observer<ExoPlaybackException> {

    override fun onChanged(error: ExoPlaybackException?) {
        Logger.debug("playVideo error $error")
    }

}
