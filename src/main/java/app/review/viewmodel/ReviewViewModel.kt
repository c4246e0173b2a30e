/*
 * Drives a comment list and comment posting through two switchMap chains over a ReviewRepository.
 * Setting startIndex, usually through setStart, makes comments follow the LiveData that
 * repository.getReviewList returns for that start. Setting commentQuery makes commentResult follow
 * repository.createReview for that request. Each new trigger value drops the previous source, so
 * observers only see results for the newest request. The other MutableLiveData fields are plain UI
 * state that nothing here reads.
 */
package app.review.viewmodel

import androidx.lifecycle.LiveData
import app.alarm.request.PostCommentRequest
import app.api.review.ApiResponse
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.inquiry.InquiryListAdapter
import androidx.lifecycle.Transformations

class ReviewViewModel(repository: ReviewRepository) : ViewModel()
{
	val selectedItem = MutableLiveData<InquiryListAdapter.Item>()

	val selectedComment = MutableLiveData<CmContent>()

	val selectedContent = MutableLiveData<CmContent>()

	/**
	 * Maps a start index to the repository's list LiveData, always for the comment kind below.
	 */
	private class CommentListFetcher(private val repository: ReviewRepository) :
		Function<Int, LiveData<CommentResponse>>
	{
		override fun apply(param: Int): LiveData<CommentResponse>
		{
			// Every list request sends this fixed kind, so this list never asks for any other
			// kind.
			val dvCate = "02"

			return repository.getReviewList(param, cmmtKind = dvCate)

		}
	}

	private class CommentContentFetcher(private val repository: ReviewRepository) :
		Function<PostCommentRequest, LiveData<ApiResponse>>
	{
		override fun apply(param: PostCommentRequest): LiveData<ApiResponse>
		{
			return repository.createReview(param)
		}
	}

	val startIndex = MutableLiveData<Int>()

	val comments: LiveData<CommentResponse> =
		Transformations.switchMap(startIndex, CommentListFetcher(repository))

	val commentQuery = MutableLiveData<PostCommentRequest>()

	/**
	 * A new commentQuery value replaces the previous createReview source, so a result for an
	 * earlier post is no longer delivered once a newer post is made.
	 */
	val commentResult: LiveData<ApiResponse> =
		Transformations.switchMap(commentQuery, CommentContentFetcher(repository))


	val isLoading = MutableLiveData<Boolean>()

	val pendingRefresh = MutableLiveData<Boolean>()

	val isSubmitting = MutableLiveData<Boolean>()

	val errorMessage = MutableLiveData<String>()

	val isRefreshing = MutableLiveData<Boolean>()

	val isEmpty = MutableLiveData<Boolean>(false)

	/**
	 * postValue lets callers on any thread use this. The start reaches comments on the next
	 * main-thread pass, and rapid calls may merge so that only the last start loads.
	 */
	fun setStart(start: Int) { startIndex.postValue(start) }
}
