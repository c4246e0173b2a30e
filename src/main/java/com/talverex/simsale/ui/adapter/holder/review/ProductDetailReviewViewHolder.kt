/*
 * Binds one review post into a list row whose ViewPager2 pages through that review's media, with
 * one fragment per media entry. bind passes the review's media list, image prefix and the row's
 * adapter position to a MediaPagerAdapter, which copies them into each page fragment's arguments.
 * A page-change callback, registered only while the pager is attached, writes the one-based page
 * number into the count text. Each page fragment takes its view models from the parent fragment's
 * store. For video media, the page drives a player whose automatic start depends on the auto-play
 * preference and on the shared count matching the row's position.
 */
package com.talverex.simsale.ui.adapter.holder.review

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPrefs
import app.utils.doOnEachAttach
import app.data.scroll.ReviewCountViewModel
import app.databinding.ProductReviewBinding2
import app.databinding.ReviewImageItemBinding
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.review.PlayClickListener
import app.ui.holder.review.PlaybackErrorObserver
import app.ui.holder.review.PlaybackVisibilityObserver
import app.ui.holder.review.PlayStateObserver
import app.ui.base.BaseBindingFragment
import androidx.fragment.app.createViewModelLazy
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.Vod
import com.talverex.simsale.data.model.review.Media
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.adapter.ReviewAdapter
import com.talverex.simsale.ui.view.PlayerLifecycleObserver

class ProductDetailReviewViewHolder(
    view: View,
    fragment: Fragment,
    private val reviewViewModel: ProductReviewViewModel
) : BaseBindingViewHolder<ProductReviewBinding2>(view) {

    /**
     * Created on first use and reused on every rebind of this holder; bind overwrites its fields
     * each time instead of building a new adapter.
     */
    private val adapter: MediaPagerAdapter by lazy { MediaPagerAdapter(fragment) }
    /**
     * A single instance, so the callback unregistered on detach is the same object that was
     * registered on attach.
     */
    private val pageCountUpdater = PageCountUpdater()

    init {
        // ViewPager2가 화면에 붙어 있는 동안에만 페이지 변경 콜백을 등록한다.
        // Unregistering on detach keeps a recycled or detached pager from keeping this callback
        // registered while off screen.
        binding.pager.doOnEachAttach(
            { binding.pager.registerOnPageChangeCallback(pageCountUpdater) },
            { binding.pager.unregisterOnPageChangeCallback(pageCountUpdater) }
        )
    }

    /**
     * Review 게시물을 바인딩하고 MediaPagerAdapter를 연결한다.
     *
     * @param data 바인딩을 위한 데이터. ReviewAdapter.Item를 사용한다.
     * 리뷰 데이터를 포함하는 Item 객체가 아닌 경우 오류가 발생한다.
     */
    override fun bind(data: Any) {
        val item = data as ReviewAdapter.Item
        binding.setReview(item.data)
        binding.setViewModel(reviewViewModel)
        // The adapter's fields are set inside apply before it is assigned to the pager, so pages
        // created after this read the current item's media, prefix and row position.
        binding.pager.apply {
            adapter = this@ProductDetailReviewViewHolder.adapter.apply {
                mediaList = item.data?.media
                imagePrefixUrl = item.data?.imagePrefixUrl
                // Captured at bind time; each page compares it with the shared count to decide
                // whether to auto-play.
                adapterPosition = this@ProductDetailReviewViewHolder.adapterPosition
            }
        }
        // Applies the review and view model to the row's views immediately rather than on the next
        // frame, so the row is complete before it is laid out.
        binding.executePendingBindings()
    }

    /**
     * MediaPagerAdapter class.
     *
     * 미디어 정보 목록을 기반으로 fragment를 생성하는 FragmentStateAdapter.
     *
     * @param fragment fragment manager of contain fragment.
     */
    class MediaPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        var mediaList: List<Media>? = null
        var imagePrefixUrl: String? = ""
        /**
         * Stays NO_POSITION until the first bind sets it.
         */
        var adapterPosition: Int = RecyclerView.NO_POSITION

        /**
         * 지정된 위치에 MediaItemFragment를 생성하고 반환한다.
         *
         * @param position 생성할 fragment의 위치.
         * @return 지정된 위치에 fragment.
         */
        override fun createFragment(position: Int): Fragment {
            // Each page gets its own Bundle; the fragment's lazy fields read these four keys back.
            return ProductDetailReviewMediaItemFragment().apply {
                arguments = Bundle().apply {
                    // position comes from ViewPager2 and stays below getItemCount, so it indexes
                    // an existing entry of the current list.
                    putParcelable("media", mediaList?.get(position))
                    putString("url", imagePrefixUrl)
                    putInt("keyPosition", position)
                    putInt("keyAdapterPosition", adapterPosition)
                }
            }
        }

        /**
         * 총 항목 수를 반환한다.
         *
         * @return 총 항목 수.
         * 비어 있는 경우 0을 반환한다.
         */
        override fun getItemCount(): Int {
            // For example, three media entries give three pages, and a null list gives no pages.
            return mediaList?.size ?: 0
        }
    }


    /**
     * PageCountUpdater class
     *
     * 사용자 페이지 변경 시 카운트 업데이트
     */
    inner class PageCountUpdater : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // ViewPager2 positions start at zero, so the first page shows "1".
            binding.countText.text = (position + 1).toString()
        }
    }

    /**
     * Review media item fragment class
     *
     */
    class ProductDetailReviewMediaItemFragment : BaseBindingFragment<ReviewImageItemBinding>(R.layout.fragment_product_detail_review_media_item) {

        companion object {
            internal const val ZERO: Int = 0

            /**
             * Gives code outside the fragment access to the page's binding.
             */
            fun bindingOf(fragment: ProductDetailReviewMediaItemFragment): ReviewImageItemBinding {
                return fragment.binding
            }
        }

        /**
         * Scoped to the parent fragment's store, so every page under the same parent shares one
         * instance, built with a repository from this page's context the first time it is needed.
         */
        private val reviewViewModel: ProductReviewViewModel by createViewModelLazy(ProductReviewViewModel::class, { requireParentFragment().viewModelStore }, factoryProducer = { viewModelFactory { ProductReviewViewModel(ReviewRepository(requireContext())) } })
        /**
         * Passing a null factoryProducer makes the default factory create it.
         */
        val interactionViewModel: ReviewCountViewModel by createViewModelLazy(ReviewCountViewModel::class, { requireParentFragment().viewModelStore }, factoryProducer = null)

        private val media: Media? by lazy { arguments?.getParcelable("media") }
        private val imagePrefixUrl: String? by lazy { arguments?.getString("url") }
        /**
         * getInt returns 0 for a missing key, so this is null only when the fragment has no
         * arguments.
         */
        private val adapterPosition: Int? by lazy { arguments?.getInt("keyAdapterPosition") }
        private val position: Int? by lazy { arguments?.getInt("keyPosition") }
        /**
         * Kept as a Lazy, so the preference is read once, on the first access to value, and then
         * cached for this page.
         */
        val isAutoPlay = lazy {
            AppPrefs.isAutoPlayReviewEnabled(requireContext())
        }
        private val playerLifecycleObserver : PlayerLifecycleObserver by lazy {
            PlayerLifecycleObserver(requireContext())
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Image pages skip this block, so the lazy player observer is never created for them.
            if(isVideoMedia()) {
                lifecycle.addObserver(playerLifecycleObserver)
                // The count is observed with this page as owner, so the observer lives as long as
                // this page, not the parent fragment.
                interactionViewModel.count.observe(
                    this,
                    PlaybackVisibilityObserver(this)
                )
                playerLifecycleObserver.errorLiveData.observe(this, PlaybackErrorObserver)
                playerLifecycleObserver.playingLiveData.observe(this, PlayStateObserver(this))
            }
        }

        override fun onDestroy() {
            // media is read once from the arguments, so this check gives the same answer as in
            // onCreate and removes only an observer that was added.
            if(isVideoMedia()) lifecycle.removeObserver(playerLifecycleObserver)
            super.onDestroy()
        }

        override fun onPause() {
            super.onPause()
            // For video pages this also posts false to playingLiveData, which is delivered
            // asynchronously.
            stopPlayback()
        }

        override fun onResume() {
            super.onResume()
            // Playback starts only if auto-play is on and the shared count equals this row's
            // position. For example, a count of 2 starts the pages of row 2.
            if(isAutoPlay.value && adapterPosition == interactionViewModel.count.value) {
                startPlayback(false)
            }
        }

        /**
         * fragment view가 생성된 후 호출된다.
         *
         * @param view fragment를 위해 생성된 view.
         * @param savedInstanceState 이전 상태가 저장된 경우 해당 정보가 담긴 Bundle 객체.
         *
         * 미디어 정보와 이미지 URL을 binding에 설정한다.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.lifecycleOwner = this
            binding.setViewModel(reviewViewModel)
            binding.setMedia(media)
            // A null or empty imgSno uses imgPath directly; otherwise the text joins the prefix
            // and the file name, so "p" and "a.jpg" give "p/a.jpg".
            binding.setText(if(media?.imgSno == null || media?.imgSno?.isEmpty() == true) {
                media?.imgPath
            } else {
                "${imagePrefixUrl}/${media?.imgFileNm}"
            })
            binding.setPosition(adapterPosition)
            binding.setCount(position)
            binding.setCallback(interactionViewModel)
            // Tapping the thumbnail goes through PlayClickListener with this page as its target.
            binding.thumbnail.setOnClickListener(PlayClickListener(this))

        }

        fun mediaPosition() = adapterPosition

        fun isVideoMedia(): Boolean {
            return media?.isVideoType ?: false
        }

        fun stopPlayback() {
            if(isVideoMedia()) {
                playerLifecycleObserver.pause()
                playerLifecycleObserver.playingLiveData.postValue(false)
            }
        }

        fun startPlayback(isForce: Boolean) {
            // Skips the call when the page is already playing; a value that was never set counts
            // as not playing.
            if(isVideoMedia() && playerLifecycleObserver.playingLiveData.value !=true) {
                val player =playerLifecycleObserver.player
                val playerView = binding.playerView
                playerView.setPlayer(player)
                // Pauses the player before the new video is loaded into it.
                playerLifecycleObserver.pause()

                val vod = Vod(media?.vodUrlVal ?: "")
                playerLifecycleObserver.playVod(vod)

                // When the fragment has no context, the video is still loaded, but it is neither
                // unmuted nor told to play.
                context?.let {
                    playerLifecycleObserver.setMuted(false)
                    // call play
                    if(isForce) {
                        // A forced start plays regardless of the preference.
                        playerLifecycleObserver.player?.setPlayWhenReady(true)
                    } else {
                        val am = AppPrefs
                        // This reads the preference again rather than using the cached isAutoPlay
                        // value.
                        if(am.isAutoPlayReviewEnabled(it)) {
                            playerLifecycleObserver.player?.setPlayWhenReady(true)
                        }
                    }
                }
            }
        }


    }

}
