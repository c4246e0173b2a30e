/*
 * Holds the review screens' state as LiveData pipelines: each request method or trigger sets a
 * value, and switchMap turns it into a repository call, so observers follow only the latest
 * request. Writable comments are fetched here with RxJava on the io scheduler and handed on the
 * main thread to handlers that fill a fresh LiveData. Triggers are set through value, so callers
 * must be on the main thread.
 */
package com.talverex.simsale.data.livemodel.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.callbacks.ReviewStateErrorHandler
import app.callbacks.WriteAbleCommentHandler
import app.prefs.AppPrefs
import app.alarm.request.PostCommentRequest
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.WriteAbleCommentResponse
import com.talverex.simsale.repository.ReviewRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewListViewModel(
    private val repository: ReviewRepository
) : ViewModel() {

    @JvmField
    val isRefreshing = MutableLiveData<Boolean>(false)

    // 可写评论列表（分页请求）
    private val pageRequest = MutableLiveData<Pair<Int, Int>>()
    /**
     * Each new page pair builds a new result LiveData and subscription, and switchMap then stops
     * observing the previous result, so only the latest page reaches observers.
     */
    val writeAbleComment = pageRequest.switchMap { req ->
        val ldResult = MutableLiveData<Any>()
        // A null mbId from the stored version is sent as 0.
        val d = repository.api
            .getWriteableRvew(authToken = AppPrefs.getAccessToken(repository.context), mbId = AppPrefs.getVersion(repository.context).mbId ?: 0
            , start = req.first, limit = req.second )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                WriteAbleCommentHandler (repository, ldResult),
                ReviewStateErrorHandler(repository, ldResult)
            )
        // The subscription is registered with the repository's composite disposable rather than
        // being kept here.
        repository.compositeDisposable.add(d)
        ldResult
    }

    /**
     * With the defaults, Pair(0, 10) asks for items from start 0 with limit 10.
     */
    fun loadReviews(start: Int = 0, limit: Int = 10) {
        pageRequest.value = Pair(start, limit)
    }

    @JvmField
    val canWrite = MutableLiveData<Boolean>(false)

    // 调用商品评论列表
    private val reviewPage = MutableLiveData<Int>()
    val comments = reviewPage.switchMap {
        repository.getReviewList(it)
    }

    var currentSort = ""
    var currentFilter = ""

    fun requestReviewPage(start: Int) {
        reviewPage.value = start
    }

    /**
     * Bundles both arguments so that one LiveData value triggers one check.
     */
    data class CheckReviewRequestData(val poIdx: Int,  val cmContent: CmContent?  )

    val checkRequest = MutableLiveData<CheckReviewRequestData>()
    val checkReview: LiveData<CheckReviewResponse> = checkRequest.switchMap { data ->
        repository.checkReview( data.poIdx, data.cmContent )
    }

    var pendingFlag = false
    var pendingData: Any? = null
    var pendingContent: CmContent? = null

    fun requestCheckReview(poIdx: Int, cmContent: CmContent?) {
        checkRequest.value = CheckReviewRequestData(poIdx, cmContent)
    }

    // 创建评论
    val dataRequest = MutableLiveData<PostCommentRequest>()
    /**
     * Each PostCommentRequest set on dataRequest calls createReview once, and observers see only
     * the newest request's state.
     */
    val itemsState = dataRequest.switchMap { req ->
        repository.createReview(req)
    }

    val selectedContent = MutableLiveData<CmContent?>()
    val editContent = MutableLiveData<CmContent?>()

    /** The review row's edit tap (ReviewItemBinding): the same event as editContent. */
    val modifyEvent get() = editContent

    /** The review row's delete tap (ReviewItemBinding): the same event as selectedContent. */
    val deleteEvent get() = selectedContent

    var isFirstLoad = true

    /**
     * 获取临时评论
     */
    val refreshTrigger = MutableLiveData<Boolean>()
    /**
     * The Boolean is ignored, so setting any value, true or false, reads the temp reviews from the
     * DAO again.
     */
    val tempReviews = refreshTrigger.switchMap {
        repository.tmpReviewDao.getTempReviews()
    }

    val orderNoTrigger = MutableLiveData<String>()

    // 删除临时评论
    fun deleteTempReview(ordrNo: String) {
        // Runs the deletion on the IO dispatcher, and the job is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteTempReview(ordrNo)
        }
    }

}
