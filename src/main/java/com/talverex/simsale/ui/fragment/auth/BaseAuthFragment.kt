/*
 * Base fragment giving account screens a repository built lazily from the host activity, plus a
 * helper that toggles a divider as the content scrolls.
 */
package com.talverex.simsale.ui.fragment.auth

import android.view.View
import androidx.fragment.app.Fragment
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Base of the account screens that call the auth API themselves.
 */
open class BaseAuthFragment : Fragment() {

    /**
     * Built on first access; requireActivity throws IllegalStateException if the fragment is not
     * attached at that time.
     */
    val authRepository: AuthAPIRepository by lazy { AuthAPIRepository(requireActivity()) }

    /**
     * Shows the divider under the toolbar once the content is scrolled away from the top.
     */
    fun handleScroll(scrollView: View, divider: View) {
        // Every call adds another listener to the view tree observer, and none is removed here.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            // canScrollVertically(-1) is true when the content can still scroll up, meaning it is
            // no longer at the top.
            divider.visibility = if (scrollView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        }
    }
}
