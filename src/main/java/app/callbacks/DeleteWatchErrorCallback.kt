/*
 * Error consumer for the delete request. It closes the progress dialog and prints the stack trace,
 * then shows the network-error dialog. That dialog's confirm listener is a DeleteWatchErrorRetry
 * built from this callback.
 */
package app.callbacks

import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.repository.DeleteWatchErrorRetry
import com.talverex.simsale.repository.LiveAPIRepository

class DeleteWatchErrorCallback<T>(
    val repository: LiveAPIRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        t as Throwable

        DialogUtil.dismissProgressDialog()
        t.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context,
            repository.context.getString(R.string.msg_network_error),
            confirmListener = DeleteWatchErrorRetry(this))
    }
}
