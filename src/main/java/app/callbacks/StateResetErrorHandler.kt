/*
 * Error consumer that closes the progress dialog, prints the stack trace and posts null to
 * callback, without showing an error dialog.
 */
package app.callbacks

import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class StateResetErrorHandler<T>(
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        DialogUtil.dismissProgressDialog()
        (e as Throwable).printStackTrace()
        callback.postValue(null)
    }
}
