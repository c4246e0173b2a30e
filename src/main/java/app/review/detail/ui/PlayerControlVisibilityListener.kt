/*
 * Mirrors the player controller's visibility into the view model's loadingTrigger, then shows or
 * hides the controller to match that flag.
 */
package app.review.detail.ui

import android.util.Log
import android.view.View
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment
import com.google.android.exoplayer2.ui.PlayerControlView

class PlayerControlVisibilityListener(private val fragment: MultiMediaContentFragment) :
    PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        // Any state other than VISIBLE, such as GONE, sets the trigger to true, which leads to
        // hideController(); VISIBLE sets it to false and leads to showController().
        fragment.viewModel.loadingTrigger.setValue(visibility != View.VISIBLE)
        Log.i("mylog", "viewModel.visibleReviewContent.value ${fragment.viewModel.loadingTrigger.value}")
        // A null value falls into the else branch and calls showController().
        if(fragment.viewModel.loadingTrigger.value == true){
            fragment.binding.playerView.hideController()
        }else{
            fragment.binding.playerView.showController()
        }
    }
}
