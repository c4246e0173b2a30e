/*
 * Error consumer that closes the progress dialog, prints the throwable's stack trace, and shows a
 * network-error dialog whose confirm action is a PostponePwCallback.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.PostponePwCallback
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import app.dialog.DialogUtil

class AuthPostponePwErrorHandler<T>
(val repository: AuthAPIRepository,
 val resultRef: Ref.ObjectRef<*>) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        DialogUtil.dismissProgressDialog()
        // Passing this gives PostponePwCallback the handler itself, along with its repository and
        // resultRef.
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error), confirmListener = PostponePwCallback(this))
        (e as Throwable).printStackTrace()
    }
}
