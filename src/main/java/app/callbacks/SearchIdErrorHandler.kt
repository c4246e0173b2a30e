/*
 * Error consumer that closes the progress dialog and shows a network-error dialog. The dialog's
 * confirm action is a SearchIdCallback built around this handler, and the handler prints the
 * throwable's stack trace afterwards.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.SearchIdCallback
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class SearchIdErrorHandler<T>(
        val repository: AuthAPIRepository,
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        DialogUtil.dismissProgressDialog()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error),
                confirmListener = SearchIdCallback(this))
        (e as Throwable).printStackTrace()
    }
}
