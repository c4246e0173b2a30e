/*
 * Glide target that shows the loaded drawable, or on clear the placeholder, as the text view's top
 * compound drawable sized to a 50 dp square.
 */
package app.ui.binding2

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talverex.simsale.util.Util

/**
 * 图标尺寸目标
 */
class IconSizeTarget(
    private val context: Context,
    private val textView: TextView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // setCompoundDrawables uses the drawable's existing bounds, so they are set first; 50 dp
        // is converted to pixels for the screen density.
        resource.setBounds(0, 0, Util.dpToPx(context, 50), Util.dpToPx(context, 50))
        textView.setCompoundDrawables(null, resource, null, null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // A null placeholder clears the top drawable.
        placeholder?.setBounds(0, 0, Util.dpToPx(context, 50), Util.dpToPx(context, 50))
        textView.setCompoundDrawables(null, placeholder, null, null)
    }
}
