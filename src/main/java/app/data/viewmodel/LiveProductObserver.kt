/*
 * Forwards an observed value into the mediator result only when it is a Live, and sets result to
 * null for anything else, null included.
 */
package app.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.live.Live

class LiveProductObserver<T>(val result: MediatorLiveData<Any?>) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        if (o is Live) {
            result.value = o
        } else {
            result.value = null
        }
    }
}
