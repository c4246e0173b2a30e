package app.ui.holder.review

import b1.q.t_2
import app.dialog.SharedHolder
import com.google.android.exoplayer2.ExoPlaybackException

object PlaybackErrorObserver : t_2<ExoPlaybackException> {

    override fun d(error: ExoPlaybackException?) {
        // Errors are only logged; playback state is left unchanged.
        SharedHolder.log("playVideo error $error")
    }

}
