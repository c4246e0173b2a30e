/*
 * Forwards any Response to observer as is. resultCode is not checked here, so the observer side
 * must inspect it.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.Response

class ResponseForwardCallback<T>(val observer: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(t: T) {
        (t as Response).run {
            observer.postValue(this)
        }
    }
}
