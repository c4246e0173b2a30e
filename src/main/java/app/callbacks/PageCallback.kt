/*
 * Consumes a Page result typed as the observer's own T. A 200 result is posted as received; any
 * other code is logged and null is posted instead.
 */
package app.callbacks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.Page

class PageCallback<T>(val observer: MutableLiveData<T>) : Consumer<T> {

    override fun accept(t: T) {
        (t as Page<*>).run {
            if (resultCode != 200) {
                Log.e("", "Response Error: $t")
                observer.postValue(null)
            } else {
                observer.postValue(t)
            }
        }
    }
}
