/*
 * Runs DataBinding.launchAuthForResult for the observer's fragment with action_simple_login and
 * refreshResultLauncher, so an OK result reloads that fragment's reviews.
 */
package com.talverex.simsale.ui.fragment.commerce

import app.live.detail.ReviewLoginObserver
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding

class ShowLoginAction(private val observer: ReviewLoginObserver<*>) : () -> Unit {
    override fun invoke() {
        DataBinding.launchAuthForResult(
            observer.fragment,
            R.id.action_simple_login,
            observer.fragment.refreshResultLauncher
        )
    }
}
