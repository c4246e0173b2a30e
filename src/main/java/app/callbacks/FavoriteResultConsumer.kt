/*
 * There is no code check, so failures reach observers like successes and observers must read the
 * answer themselves.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * Hands every answer on to the result unchanged.
 */
class FavoriteResultConsumer<T>(val result: MutableLiveData<Any?>) : Consumer<T> {
    override fun accept(t: T) {
        result.value = t
    }
}
