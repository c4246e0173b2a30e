/*
 * Shows a full-screen list of review contents, snapped one item at a time, where each item pages
 * through its own media in a nested ViewPager2. The constructor list fills the adapter in
 * onViewCreated, ReviewListObserver later appends loaded pages, and ReviewRecommendObserver edits
 * one item and republishes it through reviewActionResult so that only the matching holder rebinds.
 * The snap listener writes the visible item index into mainViewModel.position, and the mute toggle
 * writes into mainViewModel.loading. When the dialog closes, onDismiss reports through
 * dismissCallback whether any recommendation response arrived.
 */
package app.review.detail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.data.scroll.ReviewRecommendViewModel
import app.dialog.SnapScrollListener
import app.databinding.RecyclerListBinding3
import app.databinding.ReviewContentBinding3
import app.prefs.AppPrefs
import app.ui.adapter2.BaseListAdapter
import app.ui.common.binding.BindingFragment
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.fragment.review.ContentAdapterProvider
import com.talverex.simsale.ui.fragment.review.MainViewModelFactory
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment
import com.talverex.simsale.ui.fragment.review.ReviewViewModelFactory
import com.talverex.simsale.ui.fragment.review.ScrollListenerProvider
import com.talverex.simsale.ui.fragment.review.SnapHelperProvider
import app.dialog.DialogUtil

class MultiMediaDetailFragment(
    private val list: List<CmContent>,
    val productIdx: String = "0",
    private val startPosition: Int = DEFAULT_INDEX,
    private var currentPage: Int = DEFAULT_INDEX,
    private val hideControls: Boolean = false,
    private val showGuide: Boolean = false,
    val initialFilter: String? = null,
    private val sortCode: String? = null,
    private val initialValue: String? = null,
    private val dismissCallback: DismissCallback? = null,
): BindingFragment<RecyclerListBinding3>(
    R.layout.fragment_multi_media_detail
) {
    /**
     * Set to true by ReviewRecommendObserver on any recommendation response, and passed to
     * dismissCallback when the dialog closes.
     */
    var recommendChanged = false
    val mainViewModel by viewModels<ReviewRecommendViewModel>(
        factoryProducer = MainViewModelFactory(this)
    )
    val reviewViewModel by viewModels<ProductReviewViewModel>(
        factoryProducer = ReviewViewModelFactory(this)
    )
    private val scrollListener by lazy(ScrollListenerProvider(this))
    val adapter by lazy(ContentAdapterProvider(this))
    private val snapHelper by lazy(SnapHelperProvider)
    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires; IgnoreResultCallback discards every result.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        IgnoreResultCallback
    )

    /**
     * Receives recommendChanged on dismissal, so the caller can tell whether recommendation counts
     * changed while this was open.
     */
    interface DismissCallback {
        fun onDismissed(dismissed: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment, not its view, as lifecycle owner, so they are
        // registered once here and stay attached until the fragment is destroyed.
        mainViewModel.recommendRequest.observe(this, ReviewActionObserver(this))
        mainViewModel.recommendations.observe(this, ReviewRecommendObserver(this))
        reviewViewModel.reviewResponse.observe(this, ReviewListObserver(this))
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    inner class ContentAdapter(
        val viewModel: ReviewRecommendViewModel,
    ): BaseListAdapter<CmContent>() {
        override fun createBindingViewHolder(viewGroup: ViewGroup,viewType: Int): BaseBindingViewHolder<*> {
            return ContentViewHolder(inflateView(viewGroup,R.layout.fragment_multi_media_content_viewpager),viewModel)
        }
        @SuppressLint("ClickableViewAccessibility")
        inner class ContentViewHolder(
            view: View,
            val viewModel: ReviewRecommendViewModel
        ) : BaseBindingViewHolder<ReviewContentBinding3>(view) {
            init {
                // With hideControls set, the bar and divider start hidden, and the loadingTrigger
                // observer below never shows them again.
                binding.includeBar.root.isVisible = !hideControls
                binding.divider.isVisible = !hideControls
                viewModel.loadingTrigger.observe(viewLifecycleOwner) { enable: Boolean ->
                    if(!hideControls) {
                        binding.includeBar.root.isVisible = enable
                        binding.divider.isVisible = enable
                    }
                }
                // Every holder observes the same LiveData; only the holder whose current adapter
                // position equals the pair's first value rebinds, using the updated CmContent.
                viewModel.reviewActionResult.observe(viewLifecycleOwner) { pair ->
                    if (adapterPosition == pair.first) {
                        binding.setContent(pair.second)
                    }
                }
                // The toggle's checked state goes into the shared loading value, and bind reads it
                // back so that newly bound items match.
                binding.includeBar.anonymousToggle.setOnClickListener {
                    viewModel.loading.value = binding.includeBar.anonymousToggle.isChecked
                }
                binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        // The title is the one-based page over the media count: page index 1 of 4
                        // media shows "2/4". The toggle appears only when the selected media is a
                        // video, and it stays hidden when media is null.
                        binding.titleText.text = "${position+1}/${(adapter.items[adapterPosition] as CmContent).media?.size}"
                        binding.includeBar.anonymousToggle.isVisible = (adapter.items[adapterPosition] as CmContent).media?.get(position)?.isVideoType?:false
                    }
                })
                // keep the outer list from taking over touches on the media area
                binding.includeBar.scrollView.setOnTouchListener { v, event ->
                    false.apply {
                        // Returning false leaves the event unconsumed, so the scroll view still
                        // scrolls after the parent's interception is blocked.
                        this@MultiMediaDetailFragment.binding.listView.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            @SuppressLint("SetTextI18n")
            override fun bind(data: Any) {
                data as CmContent
                binding.run {
                    lifecycleOwner = viewLifecycleOwner
                    setContent(data)
                    setPresenter(viewModel)
                    setPosition(adapterPosition)
                    // A new pager adapter is built on each bind, so its pages belong to this
                    // item's content and adapter position.
                    viewPager.adapter = MediaPagerAdapter(this@MultiMediaDetailFragment, data, adapterPosition)
                    // currentPage applies only once. The first holder bound opens on that page:
                    // currentPage 2 with five media shows "3/5". Afterwards currentPage is reset
                    // to 0, so later items open on their first page. With showGuide set and
                    // currentPage at 0, the pager is left where it is.
                    if(showGuide && currentPage == 0) {
                        binding.titleText.text = "1/${(adapter.items[adapterPosition] as CmContent).media?.size}"
                    } else {
                        viewPager.setCurrentItem(currentPage, false)
                        binding.titleText.text = "${currentPage+1}/${(adapter.items[adapterPosition] as CmContent).media?.size}"
                        currentPage = 0
                    }
                    // Uses the shared toggle state when it is set, and otherwise the stored muted
                    // preference.
                    includeBar.anonymousToggle.isChecked = (viewModel.loading.value ?: AppPrefs.isReviewVideoMuted(requireContext()))
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Uses the host's child fragment manager and lifecycle, so the page fragments are tied to the
     * host. Each page gets the content, the outer item position and its own page index as
     * arguments.
     */
    class MediaPagerAdapter(
        fm: Fragment,
        private val content: CmContent,
        private val viewpagerPosition: Int,
    ) : FragmentStateAdapter(fm.childFragmentManager, fm.lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return MultiMediaContentFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("keyReviewContent", content)
                        putInt("keyReviewViewpagerAdapterPosition", viewpagerPosition)
                        putInt("keyReviewPosition", position)
                    }
                }
        }
        /**
         * Null media gives zero pages.
         */
        override fun getItemCount() = content.media?.size ?: DEFAULT_SIZE
        companion object {
            const val DEFAULT_SIZE = 0
        }
    }

    /**
     * The callback runs before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.onDismissed(recommendChanged)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        if(showGuide) {
            with(requireContext()) {
                // The flag is saved before the dialog is shown, so the guide appears at most once,
                // even when the fragment resumes again.
                if(!getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("isShowedPhotoReviewGuide", false)) {
                    requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE).edit {
                        putBoolean("isShowedPhotoReviewGuide", true)
                    }
                    DialogUtil.showPhotoReviewGuideDialog(this@MultiMediaDetailFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filter state is seeded only when an initial filter is given. The sort code falls back to
        // "01", and the pair's second element is empty.
        if(!initialFilter.isNullOrEmpty()) {
            reviewViewModel.filterPair.value = (sortCode ?: "01") to ""
            reviewViewModel.sortType.value = initialValue
        }
        binding.run {
            lifecycleOwner = this@MultiMediaDetailFragment
            listModel = this@MultiMediaDetailFragment
            listView.adapter = adapter
            snapHelper.attachToRecyclerView(binding.listView)
            // Lets item holders show the bar and divider unless controls are hidden.
            mainViewModel.loadingTrigger.value = !hideControls
            if(showGuide) {
                listView.addOnScrollListener(scrollListener)
            }
            // Seeds the mute state from preferences before any item binds, so the first holders
            // read it.
            mainViewModel.loading.value = AppPrefs.isReviewVideoMuted(requireContext())
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
            // Items are added before this scroll, so startPosition exists in the adapter. The
            // position is set directly because the snap listener is attached only after this
            // scroll.
            if(startPosition > 0) {
                listView.scrollToPosition(startPosition)
                mainViewModel.position.value = startPosition
            }
            // Attached last, after the initial scroll, so from here on each snap change reaches
            // mainViewModel.position through MediaPageListener.
            listView.addOnScrollListener(
                SnapScrollListener(
                    snapHelper,
                    1,
                    true,
                    MediaPageListener(this@MultiMediaDetailFragment)
                )
            )
        }
    }
    // Companion
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
