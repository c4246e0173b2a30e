/*
 * On an error, prints the stack trace and posts null, so the emitter's observers see the failure
 * as a missing value.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * 错误处理消费者
 *
 */
class ErrorFallbackConsumer<T : Any>(val emitter: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(item: T) {
        (item as Throwable).printStackTrace()
        emitter.postValue(null)
    }
}
