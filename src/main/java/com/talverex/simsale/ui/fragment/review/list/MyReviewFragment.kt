/*
 * Hosts a review list screen: onCreate subscribes observer objects to the list view model and the
 * shared position view model, and onViewCreated binds the view model, attaches the adapter and
 * scroll listener, then requests page 0. The nested action classes are no-argument callbacks that
 * post a delete request, start a review check or load customer-center info through this fragment's
 * view models.
 */
package com.talverex.simsale.ui.fragment.review.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.request.PostCommentRequest
import app.databinding.ReviewListBinding7
import app.prefs.AppPrefs
import app.review.writable.CheckReviewObserver
import app.review.writable.CommentResponseObserver
import app.review.writable.CsInfoObserver
import app.review.writable.DeleteCommentObserver
import app.review.writable.MediaDetailObserver
import app.review.writable.MyReviewScrollListener
import app.review.writable.ProductNavigationObserver
import app.ui.base.BaseBindingFragment
import app.ui.review.ReviewListAdapter
import app.viewmodel.ReviewPositionViewModel
import app.support.viewmodel.CsMainViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.ReviewRepository
import unnamed.ReviewActionConsumer

class MyReviewFragment : BaseBindingFragment<ReviewListBinding7>(R.layout.fragment_my_review) {

    companion object {
        const val initialPosition = 0
    }

    /**
     * The factory builds the view model on first access, so it needs an attached context.
     */
    val viewModel by viewModels<ReviewListViewModel> { viewModelFactory { ReviewListViewModel(ReviewRepository(requireContext())) } }
    private val customerCenterVm by viewModels<CsMainViewModel> { CsMainViewModel(CommonAPIRepository(requireContext())) }
    /**
     * The default viewModels() delegate scopes this to the fragment, so the adapter and observers
     * share one instance.
     */
    private val sharedViewModel by viewModels<ReviewPositionViewModel>()

    private val adapter by lazy {
        ReviewListAdapter(requireContext(), viewModel, sharedViewModel)
    }

    fun adapterOf() = adapter
    /**
     * Lazy because requireActivity throws before attachment; a null login makes the comparison
     * false, so the user counts as not a guest.
     */
    val isGuest = lazy { AppPrefs.getLogin(requireActivity())?.userType == requireActivity().getString(R.string.user_guest) }
    /**
     * Reading value in onViewCreated creates the listener on first use and reuses it afterwards.
     */
    val scrollListener = lazy(MyReviewScrollOwner(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment rather than the view as lifecycle owner, and onCreate runs
        // them once per fragment instance.
        viewModel.comments.observe(this, CommentResponseObserver(this))
        viewModel.checkReview.observe(this, CheckReviewObserver(this))
        viewModel.editContent.observe(this, ReviewActionConsumer(1, this))
        viewModel.itemsState.observe(this, DeleteCommentObserver(this))
        viewModel.orderNoTrigger.observe(this, ProductNavigationObserver(this))
        sharedViewModel.selectedReview.observe(this, MediaDetailObserver(this))
        viewModel.selectedContent.observe(this, ReviewActionConsumer(0, this))
    }

    /**
     * UI 초기화
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = this@MyReviewFragment
            viewModel = this@MyReviewFragment.viewModel
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(scrollListener.value)
        }

        // Each view creation asks again for the first page, at offset initialPosition.
        viewModel.requestReviewPage(initialPosition)
    }

    class DeleteConfirmAction(private val fragment: MyReviewFragment, private val cmIdx: String?) : () -> Unit {
        override fun invoke() {
            val request = PostCommentRequest()
            request.mode = 1
            // A null comment index is sent as the string "0".
            request.cmIdxs = listOf(cmIdx ?: "0")
            request.cmmtKind = "01"
            // Only guests send their stored mbId, falling back to 0 when it is null; signed-in
            // users always send 0.
            request.mbId = if (fragment.isGuest.value) AppPrefs.getVersion(fragment.requireContext()).mbId ?: 0 else 0
            // postValue lets this run off the main thread, with observers receiving the request
            // later.
            fragment.viewModel.dataRequest.postValue(request)
            fragment.viewModel.canWrite.postValue(true)
        }
    }

    class EditReviewTypeAction(private val fragment: MyReviewFragment, private val content: CmContent) : () -> Unit {
        override fun invoke() {
            // A null poIdx is sent as 0.
            fragment.viewModel.requestCheckReview(content.poIdx?.toInt() ?: 0, content)
        }
    }

    object CheckReviewNoop : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * @flow 고객 센터 정보 조회
     * */
    class CheckReviewAction(private val callbackOwner: CheckReviewObserver<*>) : () -> Unit {
        override fun invoke() {
            // Each invocation adds another observer to the LiveData that getCsInfo returns.
            callbackOwner.fragment.customerCenterVm.getCsInfo()
                .observe(callbackOwner.fragment, CsInfoObserver(callbackOwner.fragment))
        }
    }
}
