/*
 * Starts keyword rolling while the view is attached, and on detach stops it and remembers the
 * pager's current page in the adapter.
 */
package app.ui.event

import android.view.View
import app.databinding.KeywordTabsBinding
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class HomeAttachStateListener(val adapter: HomeAdapter, val binding: KeywordTabsBinding?): View.OnAttachStateChangeListener  {
    override fun onViewAttachedToWindow(v: View) {
        adapter.startKeywordRolling(v!!)
    }

    override fun onViewDetachedFromWindow(v: View) {
        adapter.stopKeywordRolling(v!!)
        // With no binding, the saved scroll position is left unchanged.
        binding?.let { adapter.scrollPosition = binding.viewPager.currentItem }
    }
}
