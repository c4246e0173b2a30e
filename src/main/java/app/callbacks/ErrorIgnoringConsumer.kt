package app.callbacks

import c1.a.l.b

/**
 * 忽略错误的消费者
 */
object ErrorIgnoringConsumer : b<Any> {
    /**
     * Errors are deliberately swallowed; the cast only fails if a non-Throwable arrives.
     */
    override fun a(item: Any) {
        (item as Throwable)
    }
}
