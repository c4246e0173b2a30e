/*
 * Wraps an order password search observer and a server response as a no-argument callback for a
 * dialog's confirm button.
 */
package com.talverex.simsale.ui.fragment.auth.login

import app.auth.login.observer.OrderPwSearchResultObserver
import com.talverex.simsale.data.model.Response

/**
 * Confirm of the server's message after a failed order password search: the dialog closes and
 * the guest can correct the form.
 */
class SearchOrderPwObserveAction(
    private val observer: OrderPwSearchResultObserver,
    private val response: Response?
) : () -> Unit {
    /**
     * The body is empty, so confirming adds no step beyond what the dialog itself does.
     */
    override fun invoke() {}
}
