package app.viewmodel

import b1.q.MutableLiveData
import b1.q.c0
import com.talverex.simsale.data.model.review.CmContent

class ReviewPositionViewModel : c0() {
	/**
	 * Holds the chosen review with its list position so observers can update that row.
	 */
	val selectedReview = MutableLiveData<Pair<CmContent, Int>>()
	
	fun selectReview(item: CmContent, position: Int) {
		selectedReview.j(Pair(item, position))
	}
}
