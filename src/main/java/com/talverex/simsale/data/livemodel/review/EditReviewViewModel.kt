/*
 * Holds the state of a review form and derives a submit flag from it with a MediatorLiveData that
 * re-runs one check whenever the rating, text, terms or recommendation changes. Setting productId,
 * reviewRequest or orderNumber starts the matching repository query through switchMap. Uploads
 * send the video first and then the images, and write each returned image name back into
 * multimediaContents. Drafts are saved on the IO dispatcher.
 */
package com.talverex.simsale.data.livemodel.review

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseObservableViewModel
import app.alarm.request.PostCommentRequest
import app.core.common.data.model.response.MidBusResult
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.entity.TempReview
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.repository.MidBusRepository
import com.talverex.simsale.repository.ReviewRepository
import okhttp3.MultipartBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Central state manager for the review creation/editing flow
 */
class EditReviewViewModel(
    private val repository: ReviewRepository,
    private val midBusRepository: MidBusRepository
) : BaseObservableViewModel() {

    // --------------------------------------------------
    // Configuration Properties
    // --------------------------------------------------
    var requiresMedia: Boolean = false
    /**
     * Exposed as a plain public field instead of getter and setter.
     */
    @JvmField
    var maxImageCount: Int = 6
    /**
     * isDraftMode, requiresMedia and minReviewLength are plain vars, so changing them does not
     * re-emit canSubmit until one of the four LiveData sources changes.
     */
    var isDraftMode: Boolean = false
    var minReviewLength: Int = 10

    var isLoading: Boolean = false

    // --------------------------------------------------
    // Review Content
    // --------------------------------------------------
    @JvmField
    val multimediaContents = MutableLiveData<ArrayList<MultimediaContent>>(ArrayList())

    /**
     * Starts at 0f, which keeps canSubmit false until a rating is set.
     */
    var rating: MutableLiveData<Float> = MutableLiveData<Float>(0f)
    var reviewContent = MutableLiveData<String>()
    var isTermsAgreed = MutableLiveData<Boolean>()
    var isRecommended = MutableLiveData<Boolean>()

    // --------------------------------------------------
    // Merge LiveData
    // --------------------------------------------------
    var canSubmit: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Every source runs the same whole check, so the order in which fields change does not
        // matter.
        addSource(rating) { canSubmit.value = isSubmitEnabled() }
        addSource(reviewContent) { canSubmit.value = isSubmitEnabled() }
        addSource(isTermsAgreed) { canSubmit.value = isSubmitEnabled() }
        addSource(isRecommended) { canSubmit.value = isSubmitEnabled() }
    }

    // --------------------------------------------------
    // Product/API LiveData Chains
    // --------------------------------------------------
    val productId = MutableLiveData<String>()
    /**
     * Each new productId replaces the previous repository source, and only the latest id's detail
     * is emitted.
     */
    val productDetail: LiveData<ProductDetail> = productId.switchMap { repository.fetchProductDetail(it) }

    val reviewRequest = MutableLiveData<PostCommentRequest>()
    /**
     * Every value set on reviewRequest starts a new submit query while this is observed.
     */
    val submitResult = reviewRequest.switchMap { repository.fetchSubmitResult(it) }

    val orderNumber = MutableLiveData<String>()
    val tempReview: LiveData<TempReview> = orderNumber.switchMap { repository.tempReview(it) }

    // --------------------------------------------------
    // Business Logic
    // --------------------------------------------------

    /**
     * Uploads the video, then the images, and stores the uploaded file names
     * on the matching contents. Returns null on a network error or exception.
     */
    suspend fun postVideoAndImageUpload(
        videoInfo: Pair<CheckReviewResponse?, MultipartBody.Part?>?,
        imageInfo: List<MultipartBody.Part>?
    ): MidBusResult? = try {
        // Both uploads run one after the other on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val midBusResult = midBusRepository.postVideo(videoInfo?.first, videoInfo?.second)
            val userListResult = repository.postImage(imageInfo)

            // Each uploaded result is matched by its original name against fileName, and only the
            // first match gets it. Contents are changed in place, so observers of
            // multimediaContents get no new emission.
            userListResult.imageUploadResponse
                ?.result
                ?.forEach { result ->
                    multimediaContents.value
                        ?.firstOrNull { it.fileName == result.originFileName }
                        ?.externalPath = result.filename
                }

            // A network error in either upload gives null. Otherwise the video result is returned
            // even if the image upload failed in some other way.
            if (midBusResult.isNetworkError() || userListResult.isNetworkError()) null
            else midBusResult
        }
    } catch (ignored: Exception) {
        // Any exception, cancellation included, also gives null.
        null
    }

    /**
     * Saves the review as a draft in the background
     */
    fun saveTempReview(tempReview: TempReview) {
        // Runs in viewModelScope, so the save is cancelled when the ViewModel is cleared. No
        // result is reported back.
        viewModelScope.launch(Dispatchers.IO) {
            repository.save(tempReview)
        }
    }

    /**
     * Validates if submission requirements are met
     */
    private fun isSubmitEnabled(): Boolean {
        // A null or zero rating always blocks submission.
        if ((rating.value ?: 0f) == 0f) return false
        if (!isDraftMode) {
            // With minReviewLength 10, a text of 9 characters fails. Lengths from 10 to 2999 pass,
            // and 3000 fails on the next line. Draft mode skips both length checks.
            if ((reviewContent.value?.length ?: 0) < minReviewLength) return false
            if ((reviewContent.value?.length ?: 0) >= 3000) return false
        }
        // Terms agreement is needed only when media is required and the review is not a draft.
        if (requiresMedia && !isDraftMode && isTermsAgreed.value != true) return false
        return true
    }

    // --------------------------------------------------
    // Data Models
    // --------------------------------------------------
    data class MultimediaContent(
        var contentType: Constant.MultiMediaContentType,
        var internalUri: Uri? = null,
        var externalPath: String? = null,
        var fileName: String? = null
    )
}
