/*
 * Closes the banner sheet as soon as its bottom sheet settles in the collapsed state; slide
 * offsets of exactly 1 or 0 are only logged, and every other state change is ignored.
 */
package app.ui.callback

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BannerSheetCallback(val sheet: HomeBannerSheet) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset == 1.0f) {
            Log.d("_sheet", "onSlide - STATE_EXPANDED $slideOffset")
        } else if (slideOffset == 0.0f) {
            Log.d("_sheet", "onSlide - STATE_COLLAPSED $slideOffset")
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // dismissAllowingStateLoss lets the sheet close even after its state has been
                // saved, where a plain dismiss would throw.
                sheet.dismissAllowingStateLoss()
            }
        }
    }
}
