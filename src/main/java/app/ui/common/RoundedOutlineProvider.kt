/*
 * Gives a view a rounded-rectangle outline sized to its current width and height. The rectangle is
 * the rect object that RoundedImageView holds, and the corner radius is read from the shared
 * FloatRef.
 */
package app.ui.common

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.talverex.simsale.ui.view.RoundedImageView
import kotlin.jvm.internal.Ref

/**
 * The radius is read from the FloatRef on each call, so a new value applies the next time the
 * outline is computed.
 */
class RoundedOutlineProvider(private val view: RoundedImageView, private val radius: Ref.FloatRef) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        this.view.rect.apply {
            set(0, 0, view!!.width, view.height)
        }
        outline?.setRoundRect(this.view.rect, radius.element)
    }
}
