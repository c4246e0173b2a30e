package app.ui.holder.review

import androidx.lifecycle.Observer
import app.dialog.SharedHolder
import com.google.android.exoplayer2.ExoPlaybackException

object PlaybackErrorObserver : Observer<ExoPlaybackException> {

    override fun onChanged(error: ExoPlaybackException?) {
        // Errors are only logged; playback state is left unchanged.
        SharedHolder.log("playVideo error $error")
    }

}
