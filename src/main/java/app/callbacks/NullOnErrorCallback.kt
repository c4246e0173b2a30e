/*
 * Error consumer that prints the stack trace of the Throwable and posts null to observer, showing
 * no dialog.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class NullOnErrorCallback<T>(val observer: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(t: T) {
        (t as Throwable).run {
            printStackTrace()
        }
        observer.postValue(null)
    }
}
