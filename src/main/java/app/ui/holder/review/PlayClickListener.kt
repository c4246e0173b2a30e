/*
 * Logs a tap and asks the review media fragment to start playback, passing true where the
 * visibility observer passes false.
 */
package app.ui.holder.review

import android.view.View
import com.talverex.simsale.util.Logger
import com.talverex.simsale.ui.adapter.holder.review.ProductDetailReviewViewHolder

class PlayClickListener(
    fragment: ProductDetailReviewViewHolder.ProductDetailReviewMediaItemFragment
) : View.OnClickListener {

    val fragment = fragment

    override fun onClick(v: View) {
        Logger.debug("binding.ivPlay click")
        fragment.startPlayback(true)
    }

}
