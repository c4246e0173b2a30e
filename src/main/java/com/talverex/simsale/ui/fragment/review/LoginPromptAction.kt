/*
 * When invoked, starts the login flow for a result through DataBinding.launchAuthForResult. It
 * uses the simple-login action and the activity launcher of the fragment held by the
 * ReviewActionObserver.
 */
package com.talverex.simsale.ui.fragment.review

import app.review.detail.ui.ReviewActionObserver
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding

class LoginPromptAction(val fragment: ReviewActionObserver) :
    () -> Unit {
    /**
     * Sends the user to the login screen, reusing the fragment's navigation arguments.
     */
    override fun invoke() {
        DataBinding.launchAuthForResult(
            fragment.fragment,
            R.id.action_simple_login,
            fragment.fragment.activityLauncher
        )
    }
}
