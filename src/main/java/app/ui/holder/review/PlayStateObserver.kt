/*
 * Toggles the review media views on play state: while playing, the avatar and thumbnail are hidden
 * and the player view is shown, and when stopped the reverse, so either the player or the still
 * images are visible.
 */
package app.ui.holder.review

import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.adapter.holder.review.ProductDetailReviewViewHolder

class PlayStateObserver(
    fragment: ProductDetailReviewViewHolder.ProductDetailReviewMediaItemFragment
) : Observer<Boolean> {

    val fragment = fragment

    override fun onChanged(isPlay: Boolean) {
        fragment.binding.avatar.visibility = if (isPlay) View.GONE else View.VISIBLE
        fragment.binding.thumbnail.visibility = if (isPlay) View.GONE else View.VISIBLE
        fragment.binding.playerView.visibility = if (isPlay) View.VISIBLE else View.GONE
    }

}
