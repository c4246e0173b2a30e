/*
 * Builds the info tab of a product detail screen from a ProductViewModel shared through the parent
 * fragment, plus a short review preview loaded through this fragment's own ProductReviewViewModel.
 * Observers registered in onCreate push each update into the data binding and into three list
 * adapters. onViewCreated attaches those adapters to their lists, binds the values already loaded,
 * and sets up click navigation and the web view. Each arrival of product detail requests four
 * reviews. The response is rebuilt into rating, photo, content and "more" rows, and review events
 * open media dialogs or switch the parent pager.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.data.viewmodel.ProductViewModel
import app.databinding.ProductDetailBottomBinding
import app.review.detail.ui.MultiMediaDetailFragment
import app.ui.base.BaseBindingFragment
import app.ui.base.ReloadListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.RecommendProductAdapter
import com.talverex.simsale.ui.adapter.review.ProductInfoReviewAdapter
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog

class ProductDetailInfoFragment : BaseBindingFragment<ProductDetailBottomBinding>(
    R.layout.fragment_product_detail_info
), ReloadListener {

    /**
     * Set in onCreate from the parent fragment's ViewModelProvider, so it is the parent's
     * instance, and it must not be read before onCreate.
     */
    private lateinit var product: ProductViewModel

    // 리뷰 뷰모델은 아래와 같이 선언한다.
    private val reviewViewModel: ProductReviewViewModel by viewModels {
        // The repository is built from this fragment's context, and viewModels scopes the review
        // model to this fragment rather than the parent.
        viewModelFactory {
            ProductReviewViewModel(
                repository = ReviewRepository(requireContext())
            )
        }
    }

    /**
     * Both steps move the scroll view to the top, because defaultIndex is 0.
     */
    override fun onReload() {
        binding.nsvDetailInfo.fullScroll(View.FOCUS_UP)
        binding.nsvDetailInfo.scrollY = defaultIndex
    }

    /**
     * The two sections use separate instances of the same adapter. They are lazy because
     * requireActivity needs the fragment attached, and the first access comes from an observer or
     * onViewCreated.
     */
    private val similarAdapter: RecommendProductAdapter by lazy { RecommendProductAdapter(requireActivity()) }
    private val popularAdapter: RecommendProductAdapter by lazy { RecommendProductAdapter(requireActivity()) }

    /**
     * Lazy, so reviewViewModel is first created once the fragment is attached.
     */
    private val reviewAdapter by lazy { ProductInfoReviewAdapter(reviewViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws if this fragment is not nested in another fragment.
        product = ViewModelProvider(requireParentFragment()).get(ProductViewModel::class.java)

        product.productLiveData.observe(this) {
            binding.setVariable(110, it)
        }
        // ✅ [1] productIdx → 리뷰 요청
        product.productDetailLive.observe(this) {
            // Every detail emission sends a new review request from offset 0 with a limit of 4. A
            // missing productIdx falls back to "0".
            binding.setVariable(111, it)
            // 리뷰 요청 만들기
            val productIdx = product.productIdx.value ?: "0"
            // 개수 4개
            reviewViewModel.requestReviews(productIdx, defaultIndex, limit = 4)
        }

        product.recommendedSuggestions.observe(this) {
            if (it?.list != null) {
                // Products are replaced only when the list is non-null, otherwise the previous
                // ones stay. Visibility follows the adapter count, so an empty list hides both the
                // divider and the section.
                similarAdapter.setProducts(it?.list!!)
                similarAdapter.notifyDataSetChanged()
            }
            binding.vSimilarDivider.visibility = if (similarAdapter.itemCount == 0) View.GONE else View.VISIBLE
            binding.inSimilar.root.visibility = if (similarAdapter.itemCount == 0) View.GONE else View.VISIBLE
        }

        // 인기 * 추천 상품 리스트
        product.recommendedProducts.observe(this) {
            // Follows the same pattern as the similar list, and also binds the whole response.
            binding.setVariable(116, it)
            if (it.list != null) {
                popularAdapter.setProducts(it.list!!)
                popularAdapter.notifyDataSetChanged()
            }
            binding.vPopularDivider.visibility = if (popularAdapter.itemCount == 0) View.GONE else View.VISIBLE
            binding.inPopular.root.visibility = if (popularAdapter.itemCount == 0) View.GONE else View.VISIBLE
        }

        // Rows are rebuilt only when contents is non-empty, otherwise the adapter keeps its
        // previous rows. The deleted-review filter writes back into the response, so later reads
        // of reviewResponse see the filtered list.
        reviewViewModel.reviewResponse.observe(this) { response ->
            if (response != null && !response.contents.isNullOrEmpty()) {
                // 리뷰 삭제된 것은 필터링 진행
                response.contents = response.contents?.filterNot { content -> content.isDeleteComment() }

                val productDetail = product.productDetailLive.value

                // The rows are cleared and re-added in a fixed order: rating, an optional photo
                // row, up to three contents, and an optional More row.
                reviewAdapter.items.clear()
                reviewAdapter.items.add(
                    ProductInfoReviewAdapter.Item(
                        ProductInfoReviewAdapter.ViewType.Rating,
                        response,
                        productDetail = productDetail
                    )
                )

                // 미디어가 있는 리뷰만 최대 개수까지 사진 항목으로 보여준다.
                response.mediaList?.takeIf { it.isNotEmpty() }?.let { mediaList ->
                    val photos = mediaList.filterIndexed { index, content ->
                        index < reviewAdapter.maxMediaCount && !content.media.isNullOrEmpty()
                    }
                    // The photo row is added whenever mediaList is non-empty, even if no entry
                    // passed the filter. Only the first four entries are checked, so six entries
                    // with the second lacking media give three photos.
                    reviewAdapter.items.add(
                        ProductInfoReviewAdapter.Item(
                            ProductInfoReviewAdapter.ViewType.Photo,
                            mediaList = photos
                        )
                    )
                }

                // The index check keeps the first maxContentCount (3) reviews left after deleted
                // ones are removed.
                response.contents
                    ?.filterIndexed { index, _ -> index < reviewAdapter.maxContentCount }
                    ?.forEach { content ->
                        reviewAdapter.items.add(
                            ProductInfoReviewAdapter.Item(
                                ProductInfoReviewAdapter.ViewType.Content,
                                response,
                                content
                            )
                        )
                    }

                val contents = response.contents
                // With a request limit of 4, More appears only when all four fetched reviews
                // survive the deleted filter. If one of the four is deleted, three remain and no
                // More row is added.
                if (contents != null && contents.size > reviewAdapter.maxContentCount) {
                    reviewAdapter.items.add(
                        ProductInfoReviewAdapter.Item(ProductInfoReviewAdapter.ViewType.More)
                    )
                }

                reviewAdapter.notifyDataSetChanged()
            }
        }

        reviewViewModel.contentPending.observe(this) { mediaContent ->
            mediaContent?.run {
                val mediaList = reviewViewModel.reviewResponse.value?.mediaList

                mediaList?.run {
                    // Inside run, this is the media list. It is passed whole along with the tapped
                    // item's position, so the detail view opens on that item.
                    val selectIndex = reviewViewModel.reviewResponse.value?.mediaList?.indexOf(mediaContent) ?: 0
                    val idx = product.productLiveData.value?.idx ?: ""

                    val multiMediaDetailFragment =
                        MultiMediaDetailFragment(this, idx, selectIndex, 0, false, true)

                    multiMediaDetailFragment.show(childFragmentManager, "MultiMediaDetailFragment")
                }
            }
        }

        reviewViewModel.selectedContent.observe(this) { reviewContent ->
            reviewViewModel.reviewResponse.value?.mediaList?.run {
                val selectIndex =
                    reviewViewModel.reviewResponse.value?.mediaList?.indexOfFirst { it.cmIdx == reviewContent?.cmIdx }
                val idx = product.productLiveData.value?.idx ?: ""

                val multiMediaDetailFragment =
                    MultiMediaDetailFragment(this, idx, selectIndex ?: 0, 0, false, true)

                multiMediaDetailFragment.show(childFragmentManager, "MultiMediaDetailFragment")
            }
        }

        // The cast throws if the parent is not a ProductDetailFragment. Any emission moves the
        // parent pager to page 1.
        reviewViewModel.filterFlag.observe(this) {
            (parentFragment as ProductDetailFragment).binding.vpProductDetail.setCurrentItem(1)
        }

        reviewViewModel.emptyFlag.observe(this) {
            // An empty id is passed when the product is not loaded yet.
            val idx = product.productLiveData.value?.idx ?: ""
            val eventDialog = PhotoReviewListDialog(idx)
            eventDialog.show(childFragmentManager, "PhotoReviewListDialog")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying bound LiveData to the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds values already loaded before this view existed, using the same variable ids as the
        // observers.
        binding.setVariable(110, product.productLiveData.value)
        binding.setVariable(111, product.productDetailLive.value)
        binding.setVariable(116, product.recommendedProducts.value)
        // The adapters are fields that outlive the view, so a recreated view shows sections that
        // match the items they already hold.
        binding.vSimilarDivider.visibility = if (similarAdapter.itemCount == 0) View.GONE else View.VISIBLE
        binding.inSimilar.root.visibility = if (similarAdapter.itemCount == 0) View.GONE else View.VISIBLE
        binding.vPopularDivider.visibility = if (popularAdapter.itemCount == 0) View.GONE else View.VISIBLE
        binding.inPopular.root.visibility = if (popularAdapter.itemCount == 0) View.GONE else View.VISIBLE


        binding.inSimilar.rvSimilarProduct.run {
            adapter = similarAdapter
        }
        // Both lists navigate to the same global product detail destination, with the tapped
        // product stored under "product".
        similarAdapter.onItemClick = { _, p ->
            val bundle = Bundle()
            bundle.putParcelable("product", p)
            findNavController().navigate(R.id.action_global_productDetailFragment, bundle)
        }

        binding.inPopular.rvProduct.run {
            adapter = popularAdapter
        }
        popularAdapter.onItemClick = { _, p ->
            val bundle = Bundle()
            bundle.putParcelable("product", p)
            findNavController().navigate(R.id.action_global_productDetailFragment, bundle)
        }

        binding.inPopular.viewAll.setOnClickListener {
            // An empty category code is sent when the detail or its contents is missing.
            val categoryCode = product.productDetailLive.value?.contents?.mclsCateCd ?: ""
            findNavController().navigate(R.id.action_standardCategoryDetail, bundleOf("categoryCode" to categoryCode))
        }

        binding.review.recyclerView.run {
            adapter = reviewAdapter
        }


        binding.inContents.wvContents.settings.run {
            // Overview mode together with a wide viewport fits the page to the screen width. Pages
            // come from the cache first, then the network, and pinch zoom is allowed with the
            // on-screen controls hidden.
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptEnabled = true
            allowContentAccess = true
            // 그냥 줌 조절하고, 줌 컨트롤은 없앤다.
            setSupportZoom(true);
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
        }

        binding.deliveryButton.setOnClickListener {
            val productDetail = product.productDetailLive.value
            // A tap before the detail has loaded does nothing.
            if (productDetail != null) {
                findNavController().navigate(R.id.action_deliveryFragment, bundleOf("product" to productDetail))
            }
        }
    }

    companion object {
        /**
         * Used both as the top scroll position and as the review request offset.
         */
        const val defaultIndex = 0
    }
}

// How many photo reviews and text reviews the info page previews (a row of four photos, three reviews).
private val ProductInfoReviewAdapter.maxMediaCount get() = 4
/**
 * Read only by the review observer. maxContentCount also decides whether the More row appears.
 */
private val ProductInfoReviewAdapter.maxContentCount get() = 3
