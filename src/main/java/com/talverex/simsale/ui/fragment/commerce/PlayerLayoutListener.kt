/*
 * Moves the player's popup content as the playback controls appear and disappear, so the popup
 * stays clear of the control bar. It reads the popup's ConstraintLayout params, swaps the bottom
 * margin between two dimension resources and writes the params back.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.talverex.simsale.R
import app.databinding.ProductDetailFragmentBinding

class PlayerLayoutListener(
    private val binding: ProductDetailFragmentBinding,
    private val receiver: ProductDetailFragment
) :
    PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        val params = binding
            .inPlayer
            .clPopupContent
            .layoutParams
                as ConstraintLayout.LayoutParams
        // Only VISIBLE picks the control-view margin; INVISIBLE and GONE both fall back to the
        // plain player margin.
        params.bottomMargin =
            if (visibility == View.VISIBLE) {
                receiver
                    .resources
                    .getDimensionPixelSize(
                        R.dimen.player_bottom_margin_control_view
                    )
            } else {
                receiver
                    .resources
                    .getDimensionPixelSize(
                        R.dimen.player_bottom_margin
                    )

            }
         // Assigning the params again requests a new layout, which changing the margin field alone
         // does not do.
         binding
             .inPlayer
             .clPopupContent
             .setLayoutParams(params)
    }
}
