package app.callbacks

import c1.a.l.b

/**
 * 打印错误异常消费者
 *
 */
object PrintErrorConsumer : b<Any> {
    /**
     * Prints the stack trace and emits nothing, so the stream simply ends without a value.
     */
    override fun a(item: Any) {
        (item as Throwable).printStackTrace()
    }
}
