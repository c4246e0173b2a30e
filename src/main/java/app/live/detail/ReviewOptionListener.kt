/*
 * Stores the chosen option's name as the review sort type through postValue, so observers receive
 * it on the main thread; a null option posts null.
 */
package app.live.detail

import com.talverex.simsale.data.model.Option
import com.talverex.simsale.ui.view.dialog.ReviewOptionDialog

internal class ReviewOptionListener (
    private val owner: ReviewOptionObserver
) : ReviewOptionDialog.OnOptionClickListener {
    override fun onOptionClick(option: Option?) {
        owner.fragment.reviewViewModel.sortType.postValue(option?.name)
    }
}
