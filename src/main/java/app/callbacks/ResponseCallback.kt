/*
 * Consumes a Response and posts it to observer unchanged, whatever its resultCode, with no dialog
 * or logging.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.Response

class ResponseCallback<T>(val observer: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(t: T) {
        (t as Response).run {
            observer.postValue(this)
        }
    }
}
