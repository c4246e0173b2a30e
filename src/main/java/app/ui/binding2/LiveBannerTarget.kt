/*
 * Glide target that puts the loaded image at the text view's end (right) at its natural size, and
 * only then sets the text from the live item's banner field.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talverex.simsale.data.model.live.Live

/**
 * 直播横幅目标
 */
class LiveBannerTarget(
    private val textView: TextView,
    private val live: Live
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Intrinsic-size bounds are needed because setCompoundDrawables does not size the drawable
        // itself.
        resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
        textView.setCompoundDrawables(null, null, resource, null)
        textView.text = live.lineBannerOnairText
    }

    /**
     * Clearing leaves the drawable and text already set.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
