/*
 * Shows one media item of a review on a pager page. An image is loaded with Glide, and a video
 * plays through a PlayerLifecycleObserver. Arguments pick the review content and the media index,
 * and the view model is shared with the parent fragment. onCreate connects LiveData from the view
 * model and the player observer to observer classes that receive this fragment. onViewCreated
 * binds the views and installs click listeners, onResume rebinds the player, and onPause pauses
 * it. Mute and autoplay are read from AppPrefs on each bind.
 */
package com.talverex.simsale.ui.fragment.review

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.data.scroll.ReviewRecommendViewModel
import app.databinding.MultiMediaContentBinding
import app.prefs.AppPrefs
import app.review.detail.ui.DurationObserver
import app.review.detail.ui.MultiMediaPositionObserver
import app.review.detail.ui.PlaybackErrorObserver
import app.review.detail.ui.PlayerControlVisibilityListener
import app.review.detail.ui.ReviewContentToggleClickListener
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Vod
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.Media
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.view.PlayerLifecycleObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.MuteStateObserver
import unnamed.MultiMediaControlClickListener

class MultiMediaContentFragment :
    BaseBindingFragment<MultiMediaContentBinding>(R.layout.fragment_multi_media_content) {
    /**
     * Null when there are no arguments or the stored parcelable is not a CmContent.
     */
    private val content: CmContent? by lazy {
        arguments?.getParcelable<Parcelable>("keyReviewContent") as? CmContent
    }
    /**
     * Held as a Lazy rather than delegated, so callers read it through value; it falls back to 0
     * when there are no arguments or no key.
     */
    val viewpagerAdapterPosition = lazy {
        arguments?.getInt(
            "keyReviewViewpagerAdapterPosition",
            DEFAULT_INDEX
        ) ?: DEFAULT_INDEX
    }

    private val reviewPosition: Int by lazy {
        arguments?.getInt("keyReviewPosition", DEFAULT_INDEX) ?: DEFAULT_INDEX
    }

    /**
     * Picks the media entry at reviewPosition, for example index 0 when no position was passed;
     * null when the content or its media list is null.
     */
    val mediaData: Media? by lazy {
        content?.media?.get(reviewPosition)
    }

    val isVideoMedia: Boolean
        get() = mediaData?.isVideoType ?: false

    /**
     * Needs an attached context on first read; onCreate reads it for every page, including images,
     * because the LiveData observers below use it.
     */
    val playerLifecycleObserver by lazy { PlayerLifecycleObserver(requireContext()) }

    // Shared with the parent fragment, which owns the view model store
    val viewModel by viewModels<ReviewRecommendViewModel>({ requireParentFragment() }) {
        viewModelFactory {
            ReviewRecommendViewModel(
                ReviewRepository(requireContext())
            )
        }
    }

    /**
     * Resolved from the inflated root on first use, so it must not be read before the view exists;
     * the !! fails fast if the layout lacks the id.
     */
    val tvMute by lazy { binding.root.findViewById<ToggleButton>(R.id.tbMute)!! }
    val tvDuration = lazy { binding.root.findViewById<TextView>(R.id.tvDuration)!! }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only video pages hand the player to the lifecycle; image pages still create the observer
        // but never drive it.
        if (isVideoMedia) {
            lifecycle.addObserver(playerLifecycleObserver)
        }

        // The view model is shared across all pages of the pager, but each page observes with
        // itself as owner so its observers stop when the page is destroyed.
        viewModel.position
            .observe(this, MultiMediaPositionObserver(this@MultiMediaContentFragment))

        // The fragment is the owner, so these deliver only from STARTED on, after onViewCreated
        // has bound the views.
        playerLifecycleObserver.timeLiveData
            .observe(this, DurationObserver(this@MultiMediaContentFragment))

        playerLifecycleObserver.playingLiveData
            .observe(this, MuteStateObserver(0, this@MultiMediaContentFragment))

        playerLifecycleObserver.errorLiveData
            .observe(this, PlaybackErrorObserver(this@MultiMediaContentFragment))

        viewModel.loading
            .observe(this, MuteStateObserver(1, this@MultiMediaContentFragment))
    }

    override fun onDestroy() {
        if (isVideoMedia) {
            lifecycle.removeObserver(playerLifecycleObserver)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (isVideoMedia) {
            // Only pauses; onResume rebinds the player and reloads the video.
            playerLifecycleObserver.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to a page reattaches the player and reloads its
        // video.
        bindPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@MultiMediaContentFragment
            setFragment(this@MultiMediaContentFragment)
            setMedia(mediaData)
            root.apply {
                playerView.setControllerAutoShow(false)
                // The controller never shows on its own, and a timeout of 0 keeps it up once shown
                // until it is hidden; bindPlayer decides which.
                playerView.setControllerShowTimeoutMs(0)
                playerView.hideController()
                // The play icon shows only for video with autoplay off; an image page, or autoplay
                // on, hides it.
                playIcon.isVisible = isVideoMedia && !AppPrefs.isAutoPlayReviewEnabled(requireContext())
            }
            thumbnail.setOnClickListener(ReviewContentToggleClickListener(this@MultiMediaContentFragment))

            playerView.setControllerVisibilityListener(PlayerControlVisibilityListener(this@MultiMediaContentFragment))

            // Replaces the click handling of the controller's pause and play buttons; each !!
            // throws if the layout lacks the id.
            binding.root.findViewById<ImageView>(R.id.exo_pause)!!
                .setOnClickListener(
                    MultiMediaControlClickListener(
                        0,
                        this@MultiMediaContentFragment
                    )
                )
            binding.root.findViewById<ImageView>(R.id.exo_play)!!
                .setOnClickListener(
                    MultiMediaControlClickListener(
                        1,
                        this@MultiMediaContentFragment
                    )
                )
            tvMute.setOnClickListener(
                MultiMediaControlClickListener(
                    2, this@MultiMediaContentFragment
                )
            )
            // Only image media loads through Glide; the URL joins the content's image prefix and
            // the file name with a slash.
            if (!isVideoMedia) {
                Glide.with(this@MultiMediaContentFragment)
                    .load("${content?.imagePrefixUrl}/${mediaData?.imgFileNm}")
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(thumbnail)
            }

            if (isVideoMedia) {
                tvMute.isChecked = AppPrefs.isReviewVideoMuted(requireContext())
            }

        }
    }

    fun resetVideoState() {
        // clear the binding's playback flag
        binding.setVariable(62, false)
        // The binding flag is cleared for any media, but only video has a player to pause.
        if (isVideoMedia) {
            playerLifecycleObserver.pause()
        }
    }

    fun bindPlayer() {
        if (isVideoMedia) {
            // Skipped when detached, since AppPrefs needs a context.
            context?.let {
                val player = playerLifecycleObserver.player
                // The controller stays hidden while the loading trigger is true and is shown
                // otherwise, including when the value is null.
                if (viewModel.loadingTrigger.value == true) {
                    binding.playerView.hideController()
                } else {
                    binding.playerView.showController()
                }
                // The toggle and the player read the same preference, so the button matches the
                // audio state.
                tvMute.isChecked = AppPrefs.isReviewVideoMuted(it)
                binding.playerView.player = player
                playerLifecycleObserver.setMuted(AppPrefs.isReviewVideoMuted(it))
                // Stops current playback before loading the video; a media item without a video
                // URL loads an empty URL.
                playerLifecycleObserver.pause()
                playerLifecycleObserver.playVod(Vod(url = mediaData?.vodUrlVal ?: ""))

                // Playback starts here only with autoplay enabled; otherwise the video waits for
                // onClickPlay.
                if (AppPrefs.isAutoPlayReviewEnabled(it)) {
                    playerLifecycleObserver.restorePlayback(true)
                }
            }
        }
    }

    /** The play icon's and the retry button's action: binds the player and starts the video. */
    fun onClickPlay() {
        bindPlayer()
        // Starts playback even when autoplay is off, which bindPlayer alone would not do.
        if (isVideoMedia) playerLifecycleObserver.restorePlayback(true)
    }
}
