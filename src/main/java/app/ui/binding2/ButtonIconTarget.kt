/*
 * Glide target that adds the loaded drawable to a shared StateListDrawable as its catch-all entry,
 * then sets that list as the button icon.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton

/**
 * 按钮图标目标
 */
class ButtonIconTarget(
    private val stateDrawable: StateListDrawable,
    private val button: MaterialButton
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // An empty state set matches every state, and StateListDrawable picks the first matching
        // entry in the order added, so specific states must be added before this one.
        stateDrawable.addState(intArrayOf(), resource)
        button.icon = stateDrawable
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
