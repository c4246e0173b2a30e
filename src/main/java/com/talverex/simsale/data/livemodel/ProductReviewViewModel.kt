/*
 * Holds a product review screen's state in LiveData fields and turns requests into repository
 * calls. requestReviews sets a ProductReviewFetchData on fetchRequest, and reviewResponse maps
 * each request to the repository's review list. That mapping reads the filter color, the
 * rvewKindType override and the sort type at the moment it runs, so these must be set before
 * requestReviews for a fetch to use them. Recommend requests take the same path from
 * recommendRequest into recommendResponse.
 */
package com.talverex.simsale.data.livemodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.data.model.review.ReviewRecommendResponse
import com.talverex.simsale.repository.ReviewRepository
import kotlin.Pair

class ProductReviewViewModel(repository: ReviewRepository) : ViewModel() {

    data class ProductReviewFetchData(
        val productIdx: String,
        val start: Int,
        var isFilterCall: Boolean,
        val limit: Int,
        val rvewKind: String,
        val cmIdx: String?
    )

    /**
     * Set on first read and reused by every fetch, so all pages loaded by one view model send the
     * same scroll start time.
     */
    val scrollStartDate: Long by lazy { System.currentTimeMillis() }
    /**
     * When set, this value replaces the rvewKind carried by each fetch request.
     */
    var rvewKindType = MutableLiveData<String>()

    // 정렬 타입, 상품평 리스트 호출시 정렬타입 변경
    var sortType = MutableLiveData<String>()

    // 상품평 Filter, pair.first -> color
    var filterPair = MutableLiveData<Pair<String, String>>()
    var viewPair = MutableLiveData<Pair<View, String>>()

    var loadingState = MutableLiveData<Boolean>()

    var cmIdxState = MutableLiveData<String>()

    var selectedContent = MutableLiveData<CmContent>()

    var filterFlag = MutableLiveData<Boolean>()

    var emptyFlag = MutableLiveData<Boolean>()

    /**
     * Pairs a cmIdx with a list position; emitCmPosition sets it.
     */
    var positionChanged: MutableLiveData<Pair<String, /* position */ Int>> = MutableLiveData()

    var contentPending = MutableLiveData<CmContent>()

    var pendingPair = MutableLiveData<Pair<String, String>>()

    /**
     * Starts as false, while the other fields start with no value.
     */
    val likePending = MutableLiveData(false)

    val fetchRequest: MutableLiveData<ProductReviewFetchData> = MutableLiveData()
    /**
     * Color is the first part of filterPair, or an empty string when no filter is set, and
     * sortType is passed as null until it is set. The repository is queried on each new request,
     * but only while reviewResponse has an active observer.
     */
    val reviewResponse: LiveData<ProductReviewResponse> = fetchRequest.switchMap {
        val (productIdx, start, isFilterCall, _, rvewKind, cmIdx) = it
        val color = filterPair.value?.first ?: ""
        repository
            .getProductReviewList(
                start = start,
                productIdx = productIdx,
                color = color,
                rvewKind = rvewKindType.value ?: rvewKind,
                sortType = sortType.value,
                isFilterCall = isFilterCall,
                cmIdx = cmIdx,
                scrollStartDate = scrollStartDate
            )
    }


    val recommendRequest: MutableLiveData<Pair<String, String>> = MutableLiveData()
    /**
     * Each (contentId, contentType) pair set here calls recommendReview with a fixed third
     * argument of 0.
     */
    val recommendResponse: LiveData<ReviewRecommendResponse> =
        recommendRequest.switchMap { (contentId, contentType) ->
            repository.recommendReview(contentId, contentType, 0)
        }

    /**
     * Uses value assignment, so it must run on the main thread.
     */
    fun emitCmPosition(cmIdx: String, position: Int) {
        positionChanged.value = (cmIdx to position)
    }

    /**
     * With the defaults this asks for the first page of 20 reviews of kind "all". For example,
     * requestReviews("123", start = 20) requests offset 20 with the other defaults. It calls
     * setValue, so it must run on the main thread.
     */
    fun requestReviews(
        productIdx: String,
        start: Int = 0,
        isFilterCall: Boolean = false,
        limit: Int = 20,
        rvewKind: String = "all",
        cmIdx: String? = null
    ) = fetchRequest.setValue(
        ProductReviewFetchData(
            productIdx = productIdx,
            start = start,
            isFilterCall = isFilterCall,
            limit = limit,
            rvewKind = rvewKind,
            cmIdx = cmIdx
        )
    )
}
