/*
 * Hides the artwork and play button once playback starts, undoing what EndedObserver shows.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ProductDetailBinding3

internal class PlayingObserver(private val binding: ProductDetailBinding3) :
    Observer<Boolean> {
    override fun onChanged(play: Boolean) {
        // False is ignored, so pausing leaves the views unchanged; the artwork keeps its space
        // while invisible, and the button is removed from layout.
        if (play) {
            with(binding) {
                exoArtwork.visibility = View.INVISIBLE
                ibPlay.visibility = View.GONE
            }
        }
    }
}
