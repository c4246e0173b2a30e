/*
 * When the watched view leaves the window, removes this one-shot listener and swaps the fragment's
 * thumbnail for its player view. It then clears that player reference and pauses the player
 * lifecycle observer.
 */
package app.ui.callback

import android.view.View
import com.talverex.simsale.ui.fragment.home.HomeFragment

class HomeAttachListener(
        val view: View,
        val fragment: HomeFragment
): View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {

        view.removeOnAttachStateChangeListener(this)

        fragment.playingBinding?.setVariable(62, false)
        fragment.thumbnailView?.visibility = View.INVISIBLE
        fragment.playerView?.visibility = View.VISIBLE
        fragment.playerView = null

        fragment.getPlayerLifecycleObserver().pause()
    }

    override fun onViewAttachedToWindow(view: View) {
        // no-op
    }
}
