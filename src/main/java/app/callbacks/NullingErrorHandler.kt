/*
 * Error consumer that prints the throwable's stack trace and posts null to callback, without
 * showing any dialog.
 */
package app.callbacks

import io.reactivex.functions.Consumer
import androidx.lifecycle.MutableLiveData

class NullingErrorHandler<T>(
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        (e as Throwable).printStackTrace()
        callback.postValue(null)
    }
}
