/*
 * Error consumer that prints the Throwable's stack trace and posts false to observer, with no
 * dialog.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class FalseOnErrorCallback<T>(val observer: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(t: T) {
        (t as Throwable).run {
            printStackTrace()
        }
        observer.postValue(false)
    }
}
