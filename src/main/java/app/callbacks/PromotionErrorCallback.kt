/*
 * Prints the throwable, then sets null. No dialog is shown and no progress dialog is closed.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * A promotion list error is printed and reaches the list as null.
 */
class PromotionErrorCallback<T>(val liveData: MutableLiveData<Any?>) : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
        liveData.value = null
    }
}
