/*
 * A one-shot listener that, on the first detach, stops keyword rolling and unregisters both itself
 * and the attach listener.
 */
package app.ui.event

import android.view.View
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class HomeViewDetachListener(val view: View,
                             val adapter: HomeAdapter,
                             val attachListener: HomeAttachStateListener)
    : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        adapter.stopKeywordRolling(v!!)
        // After this, later attach changes no longer restart rolling.
        v.removeOnAttachStateChangeListener(attachListener)
    }
}
