/*
 * Error consumer for a failed cart request: it closes the progress dialog, prints the stack trace,
 * then shows the network-error dialog with an AddCartRetry as its confirm listener.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class AddCartErrorCallback<T> (
    private val repository: CommonAPIRepository,
    private val liveData: MutableLiveData<T>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        DialogUtil.dismissProgressDialog()
        throwable.printStackTrace()

        // The retry listener is built around this callback instance, so the dialog's confirm
        // action has access to it.
        val callback = AddCartRetry(this)
        DialogUtil.showUpdateDialog(
            repository.context,
            repository.context.getString(
                R.string.msg_network_error
            ),
            confirmListener = callback
        )
    }
}
