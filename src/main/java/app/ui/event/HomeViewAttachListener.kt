/*
 * A one-shot listener that, on the first attach, swaps itself for the lasting attach/detach
 * listener. It restores the keyword pager to the saved page and starts rolling.
 */
package app.ui.event

import android.view.View
import app.databinding.KeywordTabsBinding
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class HomeViewAttachListener(
    val view: View,
    val adapter: HomeAdapter,
    val detachListener: HomeAttachStateListener,
    val binding: KeywordTabsBinding
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
    }

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself from the stored view keeps this setup from running again.
        view.removeOnAttachStateChangeListener(this)
        v.addOnAttachStateChangeListener(detachListener)
        // Jumps without animation so the restored page appears at once.
        binding.viewPager.setCurrentItem(adapter.scrollPosition, false)
        adapter.startKeywordRolling(v)
    }

}
