/*
 * Lists the orders that can still be written about, as the first page of the parent's pager. Its
 * ReviewListViewModel comes from the parent fragment's store, so the parent and both pages share
 * one instance, and this factory runs only if the parent has none yet. onCreate binds
 * writeAbleComment, checkReview and tempReviews to observers tied to this fragment. onViewCreated
 * attaches the adapter and the endless scroll listener, then sets refreshTrigger to start loading.
 */
package com.talverex.simsale.ui.fragment.review.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReviewListBinding6
import app.review.writable.ReviewCheckObserver
import app.review.writable.ReviewScrollListener
import app.review.writable.TempReviewObserver
import app.review.writable.WriteCommentObserver
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.review.WriteAbleReviewAdapter

/**
 * First tab of the review list: the delivered orders that can still be reviewed. It shares the
 * list screen's view model, so one request fills both this list and the tab's count.
 */
class WriteAbleReviewFragment :
    BaseBindingFragment<ReviewListBinding6>(R.layout.fragment_write_able_review) {

    val viewModel by viewModels<ReviewListViewModel>({ requireParentFragment() }) {
        viewModelFactory { ReviewListViewModel(ReviewRepository(requireContext())) }
    }
    /**
     * vm and reviewListViewModel() both return the same shared instance, for callers that use
     * those names.
     */
    val vm get() = viewModel

    fun reviewListViewModel() = viewModel

    val adapter by lazy { WriteAbleReviewAdapter(this) }

    val endlessScrollListener by lazy {
        // Lazy, so it is first built in onViewCreated once reviewList is inflated; the cast throws
        // if the list has no LinearLayoutManager by then.
        ReviewScrollListener(this, binding.reviewList.layoutManager as LinearLayoutManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.writeAbleComment.observe(this, WriteCommentObserver(this))
        viewModel.checkReview.observe(this, ReviewCheckObserver(this))
        viewModel.tempReviews.observe(this, TempReviewObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setReviewListViewModel(viewModel)
        binding.reviewList.adapter = adapter
        // The listener is added after the adapter, so scroll events reach a list that already has
        // its data source.
        binding.reviewList.addOnScrollListener(endlessScrollListener)
        // The drafts are read first; their observer then loads the writable orders.
        viewModel.refreshTrigger.value = true
    }
}
