/*
 * Consumes a PageTimesale result and posts it to observer when resultCode is 200. Any other code
 * is only logged, so observer gets no update at all.
 */
package app.callbacks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.PageTimesale

class PageTimesaleCallback<T>(val observer: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(t: T) {
        (t as PageTimesale<*>).run {
            if (resultCode != 200) {
                Log.e("", "Response Error: $resultMsg")
                return
            }

            observer.postValue(this)
        }
    }
}
