/*
 * Reacts to player state updates: once playback reports it has ended, it shows the artwork and
 * play button again so the user can restart.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.Player
import app.databinding.ProductDetailBinding3

internal class EndedObserver(val binding: ProductDetailBinding3) :
    Observer<Int?> {
    override fun onChanged(state: Int?) {
        // A null state or any state other than ended is ignored; PlayingObserver is what hides
        // these views again.
        if (state != null && state == Player.STATE_ENDED) {
            with(binding) {
                exoArtwork.visibility = View.VISIBLE
                ibPlay.visibility = View.VISIBLE
            }
        }
    }
}
