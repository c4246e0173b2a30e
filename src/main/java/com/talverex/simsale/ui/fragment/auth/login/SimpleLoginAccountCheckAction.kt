/*
 * Wraps an AccountCheckObserver as a no-argument callback whose invoke body is empty.
 */
package com.talverex.simsale.ui.fragment.auth.login

import app.auth.login.observer.AccountCheckObserver

/**
 * Confirm of the "already joined" message on the login screen: the dialog closes and the member
 * stays on the screen to log in.
 */
class SimpleLoginAccountCheckAction(private val observer: AccountCheckObserver) : () -> Unit {
    override fun invoke() {}
}
