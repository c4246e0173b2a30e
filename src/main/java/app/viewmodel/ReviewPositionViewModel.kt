/*
 * Shares the chosen review and its list position; selectReview posts the pair, so it can be called
 * off the main thread.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talverex.simsale.data.model.review.CmContent

class ReviewPositionViewModel : ViewModel() {
	val selectedReview = MutableLiveData<Pair<CmContent, Int>>()
	
	fun selectReview(item: CmContent, position: Int) {
		selectedReview.postValue(Pair(item, position))
	}
}
