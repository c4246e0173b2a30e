/*
 * Shows a product's reviews in a RecyclerView backed by a ProductReviewViewModel scoped to this
 * fragment. onCreate connects that model's LiveData fields to observer objects that get this
 * fragment. onViewCreated attaches the adapter and scroll listeners and requests reviews for the
 * product index read from the parent fragment's ProductViewModel. Scroll state changes post the
 * first visible position into a separate ReviewCountViewModel, and two result launchers let helper
 * actions open other screens: one ignores the result and one reloads the reviews on RESULT_OK.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.scroll.ReviewCountViewModel
import app.data.viewmodel.ProductViewModel
import app.databinding.RecyclerListBinding2
import app.live.detail.ProductReviewListObserver
import app.live.detail.ReviewDeclarationObserver
import app.live.detail.ReviewLoginObserver
import app.live.detail.ReviewMediaObserver
import app.live.detail.ReviewOptionObserver
import app.live.detail.ReviewRecommendObserver
import app.live.detail.ReviewScrollListener
import app.live.detail.ScrollListenerHolder
import app.live.detail.ReviewSortObserver
import app.live.detail.MultiMediaDetailObserver
import app.live.detail.PhotoReviewObserver
import app.ui.base.BaseBindingFragment
import app.ui.base.ReloadListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.CouponRepository
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.ReviewAdapter
import unnamed.ProductReviewConsumer

class ProductDetailReviewFragment :
    BaseBindingFragment<RecyclerListBinding2>(R.layout.fragment_product_detail_review), ReloadListener {

    /**
     * The owner lambda returns this fragment, so the model lives in this fragment's own
     * ViewModelStore, and helper classes reach it through this public property.
     */
    val reviewViewModel: ProductReviewViewModel
            by viewModels({ this }) { viewModelFactory { ReviewRepository(requireContext()).run { ProductReviewViewModel(this) } } }

    /**重置滚动位置*/
    override fun onReload() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Kept as a field so that onViewCreated removes and re-adds the same instance each time the
     * view is rebuilt.
     */
    private val recyclerScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Stores the value findFirstVisibleItemPosition() returns from the layout manager
                // each time the scroll state changes; the cast fails if the list is given a layout
                // manager other than LinearLayoutManager.
                scrollViewModel.count.postValue((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            }
        }

    /**
     * Observers use the fragment, not its view, as lifecycle owner, and onCreate runs once per
     * instance, so each observer is added only once. Kind and sort share one consumer type, told
     * apart only by the leading 0 or 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reviewViewModel.apply {
            reviewResponse.observe(this@ProductDetailReviewFragment, ProductReviewListObserver(this@ProductDetailReviewFragment))
            rvewKindType.observe(this@ProductDetailReviewFragment, ProductReviewConsumer(0, this@ProductDetailReviewFragment))
            sortType.observe(this@ProductDetailReviewFragment, ProductReviewConsumer(1, this@ProductDetailReviewFragment))
            viewPair.observe(this@ProductDetailReviewFragment, ReviewSortObserver(this@ProductDetailReviewFragment))
            loadingState.observe(this@ProductDetailReviewFragment, ReviewOptionObserver(this@ProductDetailReviewFragment))
            cmIdxState.observe(this@ProductDetailReviewFragment, ReviewDeclarationObserver(this@ProductDetailReviewFragment))
            contentPending.observe(this@ProductDetailReviewFragment, MultiMediaDetailObserver(this@ProductDetailReviewFragment))
            emptyFlag.observe(this@ProductDetailReviewFragment, PhotoReviewObserver(this@ProductDetailReviewFragment))
            positionChanged.observe(this@ProductDetailReviewFragment, ReviewMediaObserver(this@ProductDetailReviewFragment))
            recommendResponse.observe(this@ProductDetailReviewFragment, ReviewRecommendObserver(this@ProductDetailReviewFragment))
            pendingPair.observe(this@ProductDetailReviewFragment, ReviewLoginObserver(this@ProductDetailReviewFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = this@ProductDetailReviewFragment
            // The first access here builds the lazy ReviewAdapter from this fragment and
            // reviewViewModel.
            recyclerView.adapter = adapter
            // 先移除再添加，避免重复注册
            recyclerView.removeOnScrollListener(scrollListener)
            // The first access here creates the lazy listener from ScrollListenerHolder(this).
            recyclerView.addOnScrollListener(scrollListener)
            recyclerView.removeOnScrollListener(recyclerScrollListener)
            // 滚动位置发生改变时回调
            recyclerView.addOnScrollListener(recyclerScrollListener)
        }

        // Runs on every view creation, so a rebuilt view fetches the reviews again.
        reviewViewModel.requestReviews(productIdx)
    }

    /**
     * Created lazily with default scoping to this fragment, on the first scroll state change.
     */
    private val scrollViewModel: ReviewCountViewModel by viewModels()

    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    private val couponRepository by lazy { CouponRepository(requireActivity()) }

    /**
     * Scoped to the parent fragment, so this shares the parent's instance, and
     * requireParentFragment throws if there is none. The factory runs only if the parent has no
     * instance yet.
     */
    val productViewModel: ProductViewModel by viewModels({ requireParentFragment() }) { ProductViewModel(repository, couponRepository) }

    val adapter: ReviewAdapter by lazy { ReviewAdapter(this, reviewViewModel) }

    /**
     * Read once and cached. If the parent's productIdx is null at first access, "" is kept for the
     * rest of this fragment's life. If it holds "123", every later request uses "123" even after
     * the parent's value changes.
     */
    val productIdx: String by lazy { productViewModel.productIdx.value ?: "" }

    internal val scrollListener: ReviewScrollListener by lazy(ScrollListenerHolder(this))

    /**
     * Registered in field initializers so that registration happens before the fragment is
     * created. The empty callback drops whatever result comes back.
     */
    val ignoredResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }

    val refreshResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reviewViewModel.requestReviews(productIdx)
            }
        }
}
