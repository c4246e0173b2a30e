/*
 * Glide target that adds the loaded drawable to a StateListDrawable under four single-state
 * entries, leaving the list itself to be attached to a view by the caller.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Drawable状态目标
 */
class DrawableStateTarget(
    private val stateDrawable: StateListDrawable
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Each entry holds one state, so a view in any of these states shows the resource; entries
        // are matched in insertion order, pressed first.
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), resource)
        stateDrawable.addState(intArrayOf(android.R.attr.state_selected), resource)
        stateDrawable.addState(intArrayOf(android.R.attr.state_checked), resource)
        stateDrawable.addState(intArrayOf(android.R.attr.state_focused), resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
