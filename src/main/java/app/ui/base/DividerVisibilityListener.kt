/*
 * Scroll listener that shows the root view's vDivider once the watched view is scrolled more than
 * 1 pixel, e.g. a scrollY of 2 shows it and 0 or 1 hides it. If the root view has no such divider,
 * it does nothing.
 */
package app.ui.base

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.talverex.simsale.R

class DividerVisibilityListener(private val view: View) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val v = view.rootView
        if (v is ViewGroup) {
            val divider = v.findViewById<View>(R.id.vDivider) ?: return
            divider.isVisible = view.scrollY > 1
        }
    }
}
