package app.ui.holder.review

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.adapter.holder.review.ProductDetailReviewViewHolder

class PlaybackVisibilityObserver(
    fragment: ProductDetailReviewViewHolder.ProductDetailReviewMediaItemFragment
) : Observer<Int> {

    val fragment = fragment

    override fun onChanged(value: Int?) {
        // Stops unless autoplay is on, the media is video and its position matches the shared
        // scroll value.
        if (!fragment.isAutoPlay.value
            || !fragment.isVideoMedia()
            || fragment.mediaPosition() !=
            fragment.interactionViewModel.count.value
        ) {
            fragment.stopPlayback()
        } else if (fragment.isVisible) {
            fragment.startPlayback(false)
        }
    }

}
