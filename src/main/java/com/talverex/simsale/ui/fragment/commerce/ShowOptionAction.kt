/*
 * Makes the same launchAuthForResult call as ShowLoginAction but with ignoredResultLauncher, so
 * the review list is not reloaded, whatever result comes back.
 */
package com.talverex.simsale.ui.fragment.commerce

import app.live.detail.ReviewDeclarationObserver
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding

internal class ShowOptionAction(private val observer: ReviewDeclarationObserver) : () -> Unit {
    override fun invoke() {
        DataBinding.launchAuthForResult(
            observer.fragment,
            R.id.action_simple_login,
            observer.fragment.ignoredResultLauncher
        )
    }
}
