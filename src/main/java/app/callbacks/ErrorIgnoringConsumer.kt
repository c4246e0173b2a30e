/*
 * Casts the received error to Throwable and does nothing else with it.
 */
package app.callbacks

import io.reactivex.functions.Consumer

/**
 * 忽略错误的消费者
 */
object ErrorIgnoringConsumer : Consumer<Any> {
    override fun accept(item: Any) {
        (item as Throwable)
    }
}
