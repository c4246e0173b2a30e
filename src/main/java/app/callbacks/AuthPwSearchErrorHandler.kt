/*
 * Error consumer that closes the progress dialog, prints the stack trace, and shows a
 * network-error dialog. The dialog's confirm action is an OrderPwSearchCallback wrapped around
 * this handler.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.OrderPwSearchCallback
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import app.dialog.DialogUtil

class AuthPwSearchErrorHandler<T>
(
        val repository: AuthAPIRepository,
        val resultRef: Ref.ObjectRef<*>) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        DialogUtil.dismissProgressDialog()
        // The confirm listener receives the handler itself, so it has the same repository and
        // resultRef.
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error),
                confirmListener = OrderPwSearchCallback(this))
        (e as Throwable).printStackTrace()
    }
}
