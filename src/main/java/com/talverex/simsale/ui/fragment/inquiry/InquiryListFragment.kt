package com.talverex.simsale.ui.fragment.inquiry

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.InquiryListBinding
import app.dialog.DialogUtil
import app.review.viewmodel.ReviewViewModel
import app.ui.base.BaseBindingFragment
import app.ui.inquiry.callbacks.CommentResponseObserver
import app.ui.inquiry.callbacks.DeleteResultObserver
import app.ui.inquiry.callbacks.ItemToggleObserver
import app.ui.inquiry.callbacks.ProductNavigateObserver
import app.ui.inquiry.callbacks.InquiryScrollListener
import app.ui.inquiry.callbacks.RefreshStateObserver
import app.ui.inquiry.callbacks.SelectAllObserver
import app.ui.inquiry.callbacks.SelectedItemLogObserver
import app.alarm.request.PostCommentRequest
import app.viewmodel.ReviewPositionViewModel
import com.talverex.simsale.R
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.inquiry.InquiryListAdapter
import app.utils.initToolbar
import unnamed.InquiryEditNavigator

class InquiryListFragment : BaseBindingFragment<InquiryListBinding>(R.layout.fragment_inquiry_list) {

    val viewModel: ReviewViewModel by viewModels(
        factoryProducer = {
            viewModelFactory {
                // The factory runs only when the view model is first created, so one repository
                // serves this fragment's view model.
                val context = requireContext()
                val repository = ReviewRepository(context)
                ReviewViewModel(repository)
            }
        }
    )

    /**
     * Scoped to this fragment through viewModels(), not to the activity, so other fragments get
     * their own instance.
     */
    private val sharedViewModel: ReviewPositionViewModel by viewModels()

    val adapter by lazy {
        InquiryListAdapter(requireContext(), viewModel, sharedViewModel)
    }

    /**
     * Lazy, because the layout manager comes from the binding and exists only once the view is
     * created. It is first touched in onViewCreated.
     */
    private val scrollListener by lazy(InquiryScrollListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. Every back press goes through the nav controller.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // A result without "next" reads as false and leaves the list untouched. A true value shows
        // loading and reloads from the first index.
        setFragmentResultListener("fragmentReturn") { _, bundle ->
            if (bundle.getBoolean("next")) {
                viewModel.apply {
                    isEmpty.postValue(true)
                    isLoading.postValue(false)
                    setStart(DEFAULT_INDEX)
                }
            }
        }

        // Observers use the fragment, not the view, as owner. They are registered once per
        // fragment instance and outlive view recreation.
        viewModel.commentResult.observe(this, DeleteResultObserver(this))
        viewModel.comments.observe(this, CommentResponseObserver(this))
        viewModel.isLoading.observe(this, SelectAllObserver(this))
        viewModel.selectedItem.observe(this, ItemToggleObserver(this))
        viewModel.selectedComment.observe(this, InquiryEditNavigator(0, this))
        viewModel.selectedContent.observe(this, InquiryEditNavigator(1, this))
        viewModel.errorMessage.observe(this, ProductNavigateObserver(this))
        sharedViewModel.selectedReview.observe(this, SelectedItemLogObserver)
        viewModel.isRefreshing.observe(this, RefreshStateObserver(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        /*Home Button Navigation*/
        when (item.itemId) {
        }
        // The when block matches nothing, so every menu item, not only Home, takes this navigation
        // path.
        findNavController().popBackStack()
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initToolbar(view)
        binding.apply {
            lifecycleOwner = this@InquiryListFragment
            setInquiryFragment(this@InquiryListFragment)
            setInquiryItem(viewModel)
            setKeyword(getString(R.string.product_inquiry))
            inquiryList.adapter = adapter
            inquiryList.addOnScrollListener(scrollListener)
        }

        viewModel.pendingRefresh.setValue(false)
        // Each view creation reloads the list from the first index, including after returning from
        // the back stack.
        viewModel.setStart(DEFAULT_INDEX)
    }

    fun showDeleteConfirmDialog(
        useSingle: Boolean,
        cmIdxs: List<String> = emptyList(),
        idxs: List<Int> = emptyList()
    ) {
        val context = requireContext()
        DialogUtil.showConfirmDialogWithListener(context, requireContext().getString(R.string.msg_delete_inquiry)) {
            viewModel.isEmpty.postValue(true)
            // a single delete sends idxs, a multiple delete sends cmIdxs
            if (useSingle) {
                submitDeleteRequest(useSingle, idxs = idxs)
            } else {
                submitDeleteRequest(useSingle, cmIdxs = cmIdxs)
            }
        }
    }

    fun submitDeleteRequest(
        useSingle: Boolean,
        cmIdxs: List<String> = emptyList(),
        idxs: List<Int> = emptyList()
    ) {
        // Only one of idxs or cmIdxs is filled; the other keeps whatever PostCommentRequest starts
        // with.
        val request = PostCommentRequest().apply {
            mode = 1
            if (useSingle) {
                this.idxs = idxs
            } else {
                this.cmIdxs = cmIdxs
            }

            cmmtKind = "02"
        }
        // Posting the request to commentQuery starts the delete; the loading flag was already set by
        // the dialog callback.
        viewModel.commentQuery.postValue(request)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
