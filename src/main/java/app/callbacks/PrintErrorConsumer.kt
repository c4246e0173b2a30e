/*
 * Prints the stack trace of each error it receives and does nothing else.
 */
package app.callbacks

import io.reactivex.functions.Consumer

/**
 * 打印错误异常消费者
 *
 */
object PrintErrorConsumer : Consumer<Any> {
    override fun accept(item: Any) {
        (item as Throwable).printStackTrace()
    }
}
