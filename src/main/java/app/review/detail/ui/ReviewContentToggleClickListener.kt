/*
 * Flips the view model's loadingTrigger on each click, treating a missing value as false so that
 * the first click sets it to true.
 */
package app.review.detail.ui

import android.view.View
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment

class ReviewContentToggleClickListener(private val fragment: MultiMediaContentFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.loadingTrigger.let {
            it.setValue(!(it.value ?: false))
        }
    }
}
