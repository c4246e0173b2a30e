package app.callbacks

import b1.q.s
import c1.a.l.b

class NullOnErrorCallback<T>(val observer: s<Any?>) : b<T> {

    /**
     * Errors reach the observer as null, with no detail about the cause.
     */
    override fun a(t: T) {
        (t as Throwable).run {
            printStackTrace()
        }
        observer.j(null)
    }
}
