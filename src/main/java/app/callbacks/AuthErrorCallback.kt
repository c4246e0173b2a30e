/*
 * Error consumer for auth requests: it closes the progress dialog, shows the generic network-error
 * message from the repository's context, then prints the stack trace; it posts nothing to
 * LiveData.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.functions.Consumer

class AuthErrorCallback<T>(
    private val repository: AuthAPIRepository
): Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        DialogUtil.dismissProgressDialog()

        DialogUtil.showUpdateDialog(
            context = repository.context,
            msg = repository.context.getString(R.string.msg_network_error)
        )
        throwable.printStackTrace()
    }
}
