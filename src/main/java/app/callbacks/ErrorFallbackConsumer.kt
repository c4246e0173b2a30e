package app.callbacks

import b1.q.s
import c1.a.l.b

/**
 * 错误处理消费者
 *
 */
class ErrorFallbackConsumer<T : Any>(val emitter: s<Any?>) : b<T> {

    /**
     * Receives a Throwable, prints it and emits null instead, so failures reach the stream as an
     * empty value.
     */
    override fun a(item: T) {
        (item as Throwable).printStackTrace()
        emitter.j(null)
    }
}
