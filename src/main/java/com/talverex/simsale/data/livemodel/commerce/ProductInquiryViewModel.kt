/*
 * Holds the state of a product's inquiry list and of posting new entries. Request LiveData fields
 * are turned into repository calls through switchMap. requestReviews sets fetchRequest, and each
 * new value switches reviewResponse to a fresh getProductReviewList source that always uses
 * cmSelectedType "02" and one scrollStartDate. Setting reviewRequest likewise runs createReview,
 * and its result is exposed as reviewList. The switchMapped sources only run while something
 * observes them.
 */
package com.talverex.simsale.data.livemodel.commerce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.alarm.request.PostCommentRequest
import app.api.review.ApiResponse
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.repository.ReviewRepository

class ProductInquiryViewModel(
        repository: ReviewRepository
): ViewModel() {
    // never change after first time!
    private val scrollStartDate by lazy { System.currentTimeMillis() }

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val refreshing = MutableLiveData<Boolean>()
    @JvmField
    val pending = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData(false)

    @JvmField
    var selectedContent = MutableLiveData<CmContent>()
    @JvmField
    var editContent = MutableLiveData<CmContent>()

    private val fetchRequest = MutableLiveData<FetchData>()
    val reviewResponse: LiveData<ProductReviewResponse> =
        fetchRequest.switchMap {
            repository.getProductReviewList(
                it.start,
                productIdx=it.productIdx,
                cmSelectedType = "02",
                isSecret = if (it.isSecret) "Y" else null,
                isFilterCall = it.isFilterCall,
                scrollStartDate=scrollStartDate
            )
        }
    val result = MutableLiveData<Any>()

    val reviewRequest = MutableLiveData<PostCommentRequest>()
    val reviewList: LiveData<ApiResponse> = reviewRequest.switchMap(repository::createReview)

    private val checkRequest = MutableLiveData<CheckReviewRequestData>()
    private val checkResponse: LiveData<CheckReviewResponse> =
        checkRequest.switchMap {
            repository.checkReview(it.poIdx, it.cmContent)
        }

    // Public Methods
    fun requestReviews(
        productIdx: String,
        start: Int = 0,
        isSecret: Boolean = false,
        limit: Int = 20,
        isFilterCall: Boolean = false
    ) {
        // This uses setValue, so requestReviews must be called on the main thread.
        fetchRequest.value = FetchData(productIdx, start, isSecret, limit, isFilterCall)
    }

    private data class FetchData(
            val productIdx: String,
            val start: Int,
            var isSecret: Boolean,
            val limit: Int,
            val isFilterCall: Boolean
    ) {
        override fun toString(): String {
            return "ProductInquiryFetchData(productIdx=$productIdx, start=$start, isSecret=$isSecret, limit=$limit, isFilterCall=$isFilterCall)"
        }
    }

    private data class CheckReviewRequestData(
            val poIdx: Int = 0,
            val cmContent: CmContent? = null
    )
}
