/*
 * Wraps a server response and its observer as a no-argument function; calling it pops the
 * observer's fragment off the back stack only when resultCode is 200.
 */
package com.talverex.simsale.ui.fragment.my

import androidx.navigation.fragment.findNavController
import app.order.callback.ContactResponseObserver
import com.talverex.simsale.data.model.Response

/**
 * Run when the enquiry result dialog is confirmed: an accepted enquiry (200) closes the form, any
 * other answer leaves it open to be corrected.
 */
class ContactUsResponseAction(
    private val response: Response,
    private val observer: ContactResponseObserver
) : () -> Unit {
    override fun invoke() {
        // Any other code, for example 400, does nothing here, so the form and what was typed into
        // it stay.
        if (response.resultCode == 200) {
            observer.fragment.findNavController().popBackStack()
        }
    }
}
