/*
 * Holds UI state for review recommend actions and turns each RecommendRequestData set on
 * recommendRequestTrigger into the recommendations stream. switchMap passes every request to
 * RecommendMapper, which returns the repository's LiveData as is. It drops the source of any
 * earlier request. The other fields are plain holders with no logic here.
 */
package app.data.scroll

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ReviewRecommendResponse
import com.talverex.simsale.repository.ReviewRepository

class ReviewRecommendViewModel(repository: ReviewRepository) : ViewModel() {
    var loadingTrigger = MutableLiveData<Boolean>()
    var loading = MutableLiveData<Boolean>()
    var reviewActionResult = MutableLiveData<Pair<Int, CmContent>>()
    var position = MutableLiveData<Int>()

    /**
     * The list position travels with cmIdx and rvewActnCd into repository.recommendReview.
     */
    data class RecommendRequestData(val cmIdx: String, val rvewActnCd: String, val position: Int)
    val recommendRequest = MutableLiveData<RecommendRequestData>()
    /**
     * Only this trigger feeds recommendations; recommendRequest is not mapped anywhere in this
     * class.
     */
    val recommendRequestTrigger = MutableLiveData<RecommendRequestData>()
    val recommendations: LiveData<ReviewRecommendResponse> = Transformations.switchMap(recommendRequestTrigger, RecommendMapper(repository))

    class RecommendMapper(private val repository: ReviewRepository) : Function<RecommendRequestData, LiveData<ReviewRecommendResponse>> {
        override fun apply(input: RecommendRequestData): LiveData<ReviewRecommendResponse> {
            return repository.recommendReview(input.cmIdx, input.rvewActnCd, input.position)
        }
    }
}
