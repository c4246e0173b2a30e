/*
 * As a () -> Unit it fits a confirm action, and invoking it changes nothing.
 */
package app.callbacks

/**
 * The confirm button of the add-to-cart network error: the cart request is not repeated, the
 * user taps the button again.
 */
class AddCartRetry(val callback: AddCartErrorCallback<*>) : () -> Unit {
    override fun invoke() {}
}
