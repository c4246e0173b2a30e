package unnamed

import android.view.View
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment

/**
 * After a toggle or a pause, the pause and play buttons are shown from the playing state, so exactly one
 * is visible when it is true or false.
 */
internal class MultiMediaControlClickListener(private val mode: Int, private val fragment: MultiMediaContentFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.playerLifecycleObserver.run { if (playingLiveData.value == true) pause() else restorePlayback() }
                // The playing state is read right after the toggle, so this assumes it updates
                // synchronously.
                fragment.binding.root.findViewById<View>(R.id.exo_pause)!!.visibility =
                    if (fragment.playerLifecycleObserver.playingLiveData.value == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                fragment.binding.root.findViewById<View>(R.id.exo_play)!!.visibility =
                    if (fragment.playerLifecycleObserver.playingLiveData.value == false) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            1 -> {
                fragment.playerLifecycleObserver.pause()
                fragment.binding.root.findViewById<View>(R.id.exo_pause)!!.visibility =
                    if (fragment.playerLifecycleObserver.playingLiveData.value == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                fragment.binding.root.findViewById<View>(R.id.exo_play)!!.visibility =
                    if (fragment.playerLifecycleObserver.playingLiveData.value == false) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            2 -> {
                // This forwards the mute toggle's checked state to the shared mute state.
                fragment.viewModel.loading.postValue(fragment.tvMute.isChecked)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
