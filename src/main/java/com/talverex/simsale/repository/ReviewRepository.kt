/*
 * Fetches and sends reviews, comments, recommendations and product details over api, uploads
 * review images over uploadApi, and keeps per-order review drafts through tmpReviewDao. Each Rx
 * method builds a new MutableLiveData, subscribes on io and observes on the main thread. It then
 * stores the subscription in compositeDisposable and returns the LiveData at once, so the value
 * arrives later. Some methods hand results to callback classes that receive this repository and
 * the LiveData. The rest post the response or null themselves and show a dialog on failure.
 * postImage instead suspends, calls uploadApi directly and reports the outcome in a MidBusResult.
 */
package com.talverex.simsale.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.api.review.ApiResponse
import app.core.common.data.model.response.MidBusResult
import app.alarm.request.PostCommentRequest
import app.callbacks.CommentCallback
import app.callbacks.ProductDetailCallback
import app.callbacks.ProductReviewHandler
import app.callbacks.ReviewErrorCallback2
import app.callbacks.ReviewErrorHandler
import app.callbacks.ReviewFetchErrorCallback
import app.callbacks.ReviewLoadErrorCallback
import app.callbacks.ReviewResultCallback
import app.data.dao.TempReviewRepository
import app.dialog.DialogUtil
import app.network.api.ApiService
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.entity.TempReview
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.data.model.review.ReviewRecommendResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import retrofit2.HttpException

class ReviewRepository(context: Context) : BaseAPIRepository(context) {

    /**
     * Serves every request except image upload, which goes through the separate uploadApi
     * instance.
     */
    val api: ApiService by lazy {
        // The default base is overridden by the fixed service host
        var baseURL = Constant.DEV_BASE
        baseURL = "https://new.store.example"

        ApiService.createService(
            context,
            baseURL
        )
    }

    val uploadApi: ApiService by lazy {
        // The default base is overridden by the fixed upload host
        var baseURL = Constant.DEV_BASE
        baseURL = "https://upload.store.example"

        ApiService.createService(
            context,
            baseURL
        )
    }

    /**
     * Comes from recentDao(), the same source MyInfoRepository uses for its tmpReviewDao, so
     * drafts saved here are the ones its removeTempReview acts on.
     */
    val tmpReviewDao: TempReviewRepository by lazy {
        AppDatabase.getInstance(context).recentDao()
    }

    fun getReviewList(
        page: Int,
        pageSize: Int = 20,
        cmmtKind: String = "01"
    ): LiveData<CommentResponse> {
        val liveData = MutableLiveData<CommentResponse>()
        // The token is read from AppPrefs on each call here, so a new login is picked up by the
        // next request.
        val login = AppPrefs.getLogin(context)
        // A null login makes userType null, which never equals the guest string, so that caller is
        // treated as a member. Only guests send the mbId kept in the AppPrefs version; members
        // send null.
        val isPseudoUser = login?.userType == context.getString(R.string.user_guest)

        val disposable = api.getMyReview(
            authToken = AppPrefs.getAccessToken(context),
            mbId = if (isPseudoUser) AppPrefs.getVersion(context).mbId else null,
            cmmtKind = cmmtKind,
            start = page,
            limit = pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CommentCallback<CommentResponse>(this, liveData),
                ReviewLoadErrorCallback(this, liveData)
            )
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * The page size is fixed at 20 here regardless of caller, and scrollStartDate defaults to the
     * call time so each request carries a distinct value.
     */
    fun getProductReviewList(
        start: Int,
        productIdx: String,
        sortType: String? = "02",
        cmSelectedType: String = "01",
        rvewKind: String = "all",
        color: String = "",
        isSecret: String? = null,
        isFilterCall: Boolean = false,
        cmIdx: String? = null,
        scrollStartDate: Long = System.currentTimeMillis()
    ): LiveData<ProductReviewResponse> {
        // Typed as Any so it can be handed to both ProductReviewHandler and ReviewErrorHandler.
        // The cast at return is unchecked because LiveData's type parameter is erased at runtime.
        val liveData = MutableLiveData<Any>()

        // Nullable filters are normalised before sending: a null sortType becomes 02, and a null
        // isSecret or cmIdx becomes an empty string. A call with only start and productIdx
        // therefore asks for 20 reviews of every kind, sorted by 02.
        val disposable = api.getProductReviews(
            authToken = AppPrefs.getAccessToken(context),
            idx = productIdx,
            uid = uuid,
            start = start,
            limit = 20,
            sort = sortType ?: "02",
            rvewKind = rvewKind,
            optVal = color,
            cmmtKind = cmSelectedType,
            excpScrtInqr = isSecret ?: "",
            scrollStartDate = scrollStartDate,
            cmIdx = cmIdx ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ProductReviewHandler(this, liveData, isFilterCall),
                ReviewErrorHandler(this, liveData)
            )
        compositeDisposable.add(disposable)
        return liveData as LiveData<ProductReviewResponse>
    }

    /**
     * Attaches the CmContent given to checkReview to the server's answer, so the observer receives
     * it back together with the write check.
     */
    private class CheckReviewCallback(
        private val liveData: MutableLiveData<CheckReviewResponse>,
        private val cmContent: CmContent?
    ) : Consumer<CheckReviewResponse> {
        override fun accept(ret: CheckReviewResponse) {
            liveData.value = ret.apply {
                this.cmContent = this@CheckReviewCallback.cmContent
            }
        }
    }

    fun checkReview(
        poIdx: Int,
        cmContent: CmContent?
    ): MutableLiveData<CheckReviewResponse> {
        val liveData = MutableLiveData<CheckReviewResponse>()

        // A missing mbId is sent as 0. The answer reaches liveData only through
        // CheckReviewCallback, or as null when the request fails.
        val disposable =
            api.checkReviewWriteable(
                authToken = AppPrefs.getAccessToken(context),
                mbId = AppPrefs.getVersion(context).mbId ?: 0,
                poIdx = poIdx
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CheckReviewCallback(liveData, cmContent),
                    Consumer { th ->
                        liveData.value = null

                        th.printStackTrace()

                        DialogUtil.showUpdateDialog(
                            context,
                            context.getString(R.string.msg_network_error)
                        )
                    })
        compositeDisposable.add(disposable)
        return liveData
    }

    fun createReview(request: PostCommentRequest): MutableLiveData<ApiResponse> {
        val liveData = MutableLiveData<ApiResponse>()

        val disposable =
            api.setComment(
                accessToken = AppPrefs.getAccessToken(context),
                params = request.toQueryMap()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ret ->
                        if (ret.resultCode != 200) {
                            // On a non-200 result observers get null instead of the response, and
                            // the dialog shows the server's resultMsg.
                            liveData.value = null
                            DialogUtil.showUpdateDialog(
                                context,
                                ret.resultMsg
                            )
                        } else {
                            // The result's cmIdx is taken from the first entry of request.cmIdxs,
                            // so a null or empty list leaves it null.
                            liveData.value = ret.apply {
                                this.cmIdx = request.cmIdxs?.firstOrNull()
                            }
                        }
                    },
                    Consumer { th ->
                        liveData.value = null

                        th.printStackTrace()

                        DialogUtil.showUpdateDialog(
                            context,
                            context.getString(R.string.msg_network_error)
                        )
                    })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Runs the upload inside the coroutine rather than through Rx, so the caller's dispatcher
     * decides the thread, and no LiveData or compositeDisposable is involved.
     */
    suspend fun postImage(file: List<MultipartBody.Part>?): MidBusResult {
        // With a null list no request is made, and the method falls through to a MidBusResult
        // built with no arguments.
        val ioResult = file?.let {
            return@let try {
                val ret = uploadApi.uploadReviewFiles(
                    file = file
                )
                MidBusResult(imageUploadResponse = ret)
            } catch (e: Exception) {
                // HTTP errors and any other exception end the same way, with a network-error
                // dialog and a result whose isError is true. The caller therefore cannot tell the
                // two apart from the result.
                if (e is HttpException) {
                    DialogUtil.showUpdateDialog(
                        context,
                        context.getString(R.string.msg_network_error)
                    )
                    MidBusResult(isError = true)
                } else {
                    DialogUtil.showUpdateDialog(
                        context,
                        context.getString(R.string.msg_network_error)
                    )
                    MidBusResult(isError = true)
                }
            }
        }
        return ioResult ?: MidBusResult()
    }

    fun recommendReview(
        cmIdx: String,
        rvewActnCd: String,
        recyclerViewPosition: Int
    ): MutableLiveData<ReviewRecommendResponse> {
        val liveData = MutableLiveData<ReviewRecommendResponse>()

        val disposable = api.setRecommend(
            authToken = AppPrefs.getAccessToken(context),
            cmIdx = cmIdx,
            rvewActionCode = rvewActnCd
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ret ->
                    if (ret.resultCode != 200) {
                        // Unlike createReview, a non-200 result here shows the generic
                        // network-error text, not resultMsg.
                        liveData.value = null
                        DialogUtil.showUpdateDialog(
                            context,
                            context.getString(R.string.msg_network_error)
                        )
                    } else {
                        // The response is tagged with the row position and cmIdx the caller
                        // passed. isRecommend is true only for action code 01, so 02 or any other
                        // code yields false.
                        liveData.value = ret.apply {
                            this.position = recyclerViewPosition
                            isRecommend = rvewActnCd == "01"
                            this.cmIdx = cmIdx
                        }
                    }
                },
                Consumer { th ->
                    liveData.value = null

                    th.printStackTrace()

                    DialogUtil.showUpdateDialog(
                        context,
                        context.getString(R.string.msg_network_error)
                    )
                }
            )
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * The product a review is written for, shown at the top of the edit screen.
     */
    fun fetchProductDetail(productIdx: String): LiveData<ProductDetail> {
        val liveData = MutableLiveData<ProductDetail>()
        // Sends the uuid from the base class with the product index, as getProductReviewList does.
        val disposable = api.getViewInfo(AppPrefs.getAccessToken(context), productIdx, uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ProductDetailCallback<ProductDetail>(this, liveData),
                ReviewFetchErrorCallback(this, liveData)
            )
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Sends a review or question with its media: the uploaded photo names and the video's id go
     * in their own fields as JSON.
     */
    fun fetchSubmitResult(request: PostCommentRequest): LiveData<Any?> {
        val liveData = MutableLiveData<Any?>()
        // Absent media is sent as an empty string rather than left out. For example, a text-only
        // review sends both video and image as empty strings.
        val disposable = api.setCommentWithMedia(
            accessToken = AppPrefs.getAccessToken(context),
            params = request.toQueryMap(),
            video = request.video?.let { mapper.writeValueAsString(it) } ?: "",
            image = request.image?.let { mapper.writeValueAsString(it) } ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReviewResultCallback(this, liveData),
                ReviewErrorCallback2(this, liveData)
            )
        compositeDisposable.add(disposable)
        return liveData
    }

    /** The draft kept for an order, or null. */
    fun tempReview(orderNumber: String): LiveData<TempReview> = tmpReviewDao.getTempReview(orderNumber)

    /**
     * Passes the draft straight to the DAO. This method adds no scheduler of its own, so it runs
     * on whatever thread the caller uses.
     */
    fun save(tempReview: TempReview) = tmpReviewDao.save(tempReview)

    /** Removes the draft kept for an order (the DAO's countByName deletes by order number). */
    fun deleteTempReview(ordrNo: String) = tmpReviewDao.countByName(ordrNo)
}
