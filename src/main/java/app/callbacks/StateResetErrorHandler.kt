package app.callbacks

import io.reactivex.functions.Consumer
import app.dialog.DialogUtil

/**
 * Error consumer that closes the progress dialog and resets the callback to null.
 */
class StateResetErrorHandler<T>(
        val callback: b1.q.s<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        DialogUtil.dismissProgressDialog()
        (e as Throwable).printStackTrace()
        callback.j(null)
    }
}
