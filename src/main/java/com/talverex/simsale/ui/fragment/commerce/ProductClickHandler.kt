/*
 * Routes clicks for several views by a numeric id given at construction, casting the receiver to
 * whatever that id expects. Ids 0 to 3 need a ProductDetailFragment and id 4 needs the fragment's
 * view binding. A mismatched receiver fails with a cast exception, and an unknown id throws
 * NullPointerException.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.view.View
import app.databinding.ProductDetailFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ProductClickHandler(private val id: Int, private val receiver: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> (receiver as ProductDetailFragment)
                .sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            // Ids 1 and 2 do the same thing, so two views can share the play action.
            1 -> (receiver as ProductDetailFragment)
                .onClickPlay()
            2 -> (receiver as ProductDetailFragment)
                .onClickPlay()
            // Copies the mute toggle's checked state into the fragment first, then passes that
            // stored value to the player controller, so both agree.
            3 -> {
                (receiver as ProductDetailFragment)
                    .isMute = (receiver).tbMute
                    .isChecked
                (receiver).playerController
                    .setMute(receiver.isMute)
            }
            // Hides both the close button and the popup content in one click.
            4 -> {
                (receiver as ProductDetailFragmentBinding)
                    .inPlayer
                    .ibClose
                    .visibility = View.GONE
                (receiver as ProductDetailFragmentBinding)
                    .inPlayer
                    .clPopupContent
                    .visibility = View.GONE
            }
            else -> throw NullPointerException()
        }
    }

}
