/*
 * Error consumer for the password search auth request. It closes the progress dialog and shows the
 * network-error dialog, whose confirm listener is a SearchPwAuthRetry built from this callback. It
 * then prints the stack trace.
 */
package app.callbacks

import app.dialog.DialogUtil
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.SearchPwAuthRetry
import kotlin.jvm.internal.Ref

class SearchPwAuthErrorCallback<T>(
    val repository: AuthAPIRepository,
    val resultRef: Ref.ObjectRef<out Any>
) : Consumer<T> {

    override fun accept(t: T) {
        (t as Throwable).run {
            DialogUtil.dismissProgressDialog()
            DialogUtil.showUpdateDialog(repository.context,
                repository.context.getString(R.string.msg_network_error),
                confirmListener = SearchPwAuthRetry(this@SearchPwAuthErrorCallback)
            )
            printStackTrace()
        }
    }
}
