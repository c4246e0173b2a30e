/*
 * Casts each item to Response and posts it to callback unchanged. There is no result-code check
 * and no dialog.
 */
package app.callbacks

import com.talverex.simsale.data.model.Response
import io.reactivex.functions.Consumer
import androidx.lifecycle.MutableLiveData

class ResponseForwarder<T>(
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = (e as Response)
        callback.postValue(response)
    }
}
