/*
 * Reacts to a Boolean LiveData value on the media review screen, chosen by mode. Mode 0 shows the
 * play icon only for video media while the value is false. Mode 1 sets the player's mute state
 * from the value for video media.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment

internal class MuteStateObserver<T>(private val mode: Int, private val fragment: MultiMediaContentFragment) :
    Observer<T> {
    override fun onChanged(it: T) {
        when (mode) {
            0 -> {
                if (fragment.isVideoMedia) {
                    fragment.binding.playIcon.visibility = if (it as Boolean) View.GONE else View.VISIBLE
                } else fragment.binding.playIcon.visibility = View.GONE
            }
            1 -> {
                if (fragment.isVideoMedia) {
                    fragment.playerLifecycleObserver.setMuted(it as Boolean)
                    // When the fragment is not visible, the player is still muted or unmuted, but
                    // the mute toggle and the saved preference stay as they were.
                    if (fragment.isVisible) {
                        fragment.tvMute.isChecked = it
                        // Remember the mute choice for later review videos
                        fragment.context?.let { context ->
                            val editor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                            editor.putBoolean("reviewVideoMute", fragment.tvMute.isChecked)
                            editor.apply()
                        }
                    }
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
