/*
 * Shows a product's inquiries in a RecyclerView, driven by a ProductInquiryViewModel scoped to
 * this fragment and a ProductViewModel shared with the parent fragment. The fragment's LiveData
 * observers are attached in onCreate. onViewCreated then wires the adapter and scroll listener and
 * requests reviews for the parent's product. Several members are internal so the observer and
 * helper classes can reach them, as SimpleLoginAction does with activityLauncher.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.data.viewmodel.ProductViewModel
import app.databinding.SimpleRecyclerBinding
import app.live.detail.InquiryDeleteObserver
import app.live.detail.InquiryEditObserver
import app.live.detail.InquiryLoginObserver
import app.live.detail.InquiryScrollListener
import app.live.detail.InquiryScrollOwner
import app.live.detail.ProductDeleteObserver
import app.live.detail.ProductInquiryObserver
import app.live.detail.ProductReviewObserver
import app.live.detail.SecretLiveObserver
import app.ui.base.BaseBindingFragment
import app.ui.base.ReloadListener

import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.CouponRepository
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.inquiry.ProductDetailInquiryAdapter

class ProductDetailInquiryFragment :
    BaseBindingFragment<SimpleRecyclerBinding>(R.layout.fragment_product_detail_inquiry),
    ReloadListener {

    /**
     * Owned by this fragment, so a new instance is built with a ReviewRepository for each fragment
     * instance rather than shared with the parent.
     */
    internal val viewModel: ProductInquiryViewModel by viewModels(
        ownerProducer = { this }
    ) {
        viewModelFactory { ProductInquiryViewModel(ReviewRepository(requireContext())) }
    }

    // Shared with the parent product detail screen
    private val productViewModel: ProductViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) {
        ProductViewModel(CommonAPIRepository(requireContext()), CouponRepository(requireContext()))
    }

    internal val productIdx: String by lazy {
        // Read once on first access, in onViewCreated; if the parent's product detail is not
        // loaded yet, the empty string is cached for the fragment's lifetime.
        productViewModel.productDetailLive.value?.idx ?: ""
    }

    internal val adapter: ProductDetailInquiryAdapter by lazy {
        ProductDetailInquiryAdapter(
            this, viewModel
        )
    }

    /**
     * Built once by InquiryScrollOwner, so the same listener instance is removed and re-added in
     * onViewCreated.
     */
    internal val scrollListener: InquiryScrollListener by lazy(InquiryScrollOwner(this))

    /**
     * Registered during construction, before the fragment is created; the result callback ignores
     * whatever the launched activity returns.
     */
    internal val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Reload only scrolls the list to the top and fetches nothing.
     */
    override fun onReload() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment, not the view, as lifecycle owner, so they stay attached
        // across view recreation.
        viewModel.reviewResponse.observe(this, ProductReviewObserver(this))
        viewModel.loading.observe(this, InquiryLoginObserver(this))
        viewModel.refreshing.observe(this, ProductInquiryObserver(this))
        viewModel.pending.observe(this, SecretLiveObserver(this))
        viewModel.reviewList.observe(this, ProductDeleteObserver(this))
        viewModel.editContent.observe(this, InquiryEditObserver(this))
        viewModel.selectedContent.observe(this, InquiryDeleteObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.adapter = this@ProductDetailInquiryFragment.adapter
            // Removing first keeps the single listener from being attached twice to the same
            // RecyclerView.
            recyclerView.removeOnScrollListener(this@ProductDetailInquiryFragment.scrollListener)
            recyclerView.addOnScrollListener(this@ProductDetailInquiryFragment.scrollListener)
            // isSecret falls back to false while pending has no value yet.
            viewModel.requestReviews(
                productIdx,
                isSecret = viewModel.pending.value ?: false
            )
        }
    }
}
