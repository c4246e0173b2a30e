/*
 * As a () -> Unit it fits a confirm action, and invoking it does nothing more.
 */
package app.callbacks

/**
 * Confirm of the network error after the guest login: the dialog closes and the guest can send
 * the form again.
 */
class NonMemberLoginRetry(private val callback: NonMemberLoginCallback<*>) : () -> Unit {
    override fun invoke() {}
}
