/*
 * Turns a checked button in the toggle group into the recommendation flag: the group's first child
 * means recommended, and any later child means not.
 */
package app.review.detail.ui

import android.view.View
import com.google.android.material.button.MaterialButtonToggleGroup
import com.talverex.simsale.ui.fragment.review.EditReviewFragment

class ReviewToggleGroupListener(private val fragment: EditReviewFragment, private val containerView: View) : MaterialButtonToggleGroup.OnButtonCheckedListener{
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Uncheck events are ignored, so only the newly checked button sets the value; with two
        // buttons, checking the second posts false.
        if(isChecked) {
            containerView.findViewById<View>(checkedId).let {
                val index = group.indexOfChild(it)
                fragment.viewModel.isRecommended.postValue(index == 0)
            }
        }
    }
}
