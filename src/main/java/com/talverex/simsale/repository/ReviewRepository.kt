package com.talverex.simsale.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.core.common.data.model.response.ApiResponse
import app.core.common.data.model.response.MidBusResult
import app.alarm.request.PostCommentRequest
import app.callbacks.CommentCallback
import app.callbacks.ProductReviewHandler
import app.callbacks.ReviewErrorHandler
import app.callbacks.ReviewLoadErrorCallback
import app.data.dao.TempReviewRepository
import app.dialog.DialogUtil
import app.network.api.ApiService
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ReviewRecommendResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import retrofit2.HttpException

class ReviewRepository(context: Context) : BaseAPIRepository(context) {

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

    val tmpReviewDao: TempReviewRepository by lazy {
        AppDatabase.database(context).recentDao()
    }

    /**
     * pageSize defaults to 20 and cmmtKind to "01"; results and errors are routed through the
     * callback objects, which receive this repository and the LiveData.
     */
    fun getReviewList(
        page: Int,
        pageSize: Int = 20,
        cmmtKind: String = "01"
    ): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val login = AppPrefs.getLogin(context)
        // Only a guest login sends the stored member id as deviceId; every other user, including a
        // missing login, sends null.
        val isPseudoUser = login?.userType == context.getString(R.string.user_guest)

        val disposable = api.getMyComments(
            token = AppPrefs.getAccessToken(context),
            deviceId = if (isPseudoUser) AppPrefs.getVersion(context).mbId else null,
            type = cmmtKind,
            page = page,
            count = pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CommentCallback(this, liveData),
                ReviewLoadErrorCallback(this, liveData)
            )
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * The page size is fixed at 20 here regardless of caller, and timestamp defaults to the call
     * time so each request carries a distinct value.
     */
    fun getProductReviewList(
        page: Int,
        productIdx: String,
        sort: String = "02",
        cmmtKind: String = "01",
        rvewKind: String = "all",
        imageType: String? = null,
        printType: String? = null,
        hasNew: Boolean = false,
        test: String? = null,
        timestamp: Long = System.currentTimeMillis()
    ): LiveData<Any> {
        val liveData = MutableLiveData<Any>()

        val disposable = api.getProductReviews(
            token = AppPrefs.getAccessToken(context),
            poIdx = productIdx,
            deviceId = deviceId,
            pageNum = page,
            perPage = 20,
            orderBy = sort,
            rvewHrnkIndCd = rvewKind,
            imageIndCd = imageType,
            cmmtKindCd = cmmtKind,
            printIndCd = printType,
            timestamp = timestamp,
            test = test
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ProductReviewHandler(this, liveData, hasNew),
                ReviewErrorHandler(this, liveData)
            )
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Attaches the caller's CmContent to the server reply so observers get both together without
     * keeping their own copy.
     */
    private class CheckReviewCallback(
        private val liveData: MutableLiveData<CheckReviewResponse>,
        private val cmContent: CmContent
    ) : Consumer<CheckReviewResponse> {
        /**
         * The response object is mutated in place before it is posted, so the posted value is the
         * same instance the API returned.
         */
        override fun accept(ret: CheckReviewResponse) {
            liveData.value = ret.apply {
                this.cmContent = this@CheckReviewCallback.cmContent
            }
        }
    }

    fun checkReview(
        poIdx: Int,
        cmContent: CmContent
    ): MutableLiveData<CheckReviewResponse> {
        val liveData = MutableLiveData<CheckReviewResponse>()

        val disposable =
            api.checkReviewWritable(
                token = AppPrefs.getAccessToken(context),
                userIdx = AppPrefs.getVersion(context).mbId ?: 0,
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
            api.postCommentParams(
                token = AppPrefs.getAccessToken(context),
                params = request.toQueryMap()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ret ->
                        if (ret.resultCode != 200) {
                            // On a non-200 result null is posted, so observers must treat null as
                            // failure and the dialog shows the server's message.
                            liveData.value = null
                            DialogUtil.showUpdateDialog(
                                context,
                                ret.resultMsg
                            )
                        } else {
                            // The first id from request.cmIdxs is copied onto the reply; with a
                            // null or empty list this sets cmIdx to null.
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
     * Runs in the caller's coroutine rather than through the Rx chain, so it is not tracked by
     * compositeDisposable.
     */
    suspend fun postImage(file: List<MultipartBody.Part>?): MidBusResult {
        // A null file list skips the upload entirely and returns a default MidBusResult, not an
        // error result.
        val ioResult = file?.let {
            return@let try {
                val ret = uploadApi.uploadImage(
                    file = file
                )
                MidBusResult(uploadResponse = ret)
            } catch (e: Exception) {
                // HTTP and other exceptions are handled identically: an error dialog and hasError
                // = true.
                if (e is HttpException) {
                    DialogUtil.showUpdateDialog(
                        context,
                        context.getString(R.string.msg_network_error)
                    )
                    MidBusResult(hasError = true)
                } else {
                    DialogUtil.showUpdateDialog(
                        context,
                        context.getString(R.string.msg_network_error)
                    )
                    MidBusResult(hasError = true)
                }
            }
        }
        // The Elvis only applies when file was null, since both try branches produce a result.
        return ioResult ?: MidBusResult()
    }

    /**
     * recyclerViewPosition is echoed back on the reply so the caller can update the matching list
     * row.
     */
    fun recommendReview(
        cmIdx: String,
        rvewActnCd: String,
        recyclerViewPosition: Int
    ): MutableLiveData<ReviewRecommendResponse> {
        val liveData = MutableLiveData<ReviewRecommendResponse>()

        val disposable = api.requestRecommend(
            token = AppPrefs.getAccessToken(context),
            cmnnIdx = cmIdx,
            rvewHlpdKindCd = rvewActnCd
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ret ->
                    if (ret.resultCode != 200) {
                        liveData.value = null
                        DialogUtil.showUpdateDialog(
                            context,
                            context.getString(R.string.msg_network_error)
                        )
                    } else {
                        liveData.value = ret.apply {
                            this.position = recyclerViewPosition
                            // recommend is true only for action code "01"; any other code marks
                            // the reply as not recommended.
                            recommend = rvewActnCd == "01"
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
}
