package app.callbacks

import b1.q.s
import c1.a.l.b

class NullErrorCallback<T>(val observer: s<Any?>) : b<T> {

    /**
     * Any error reaches the observer as null.
     */
    override fun a(t: T) {
        (t as Throwable).run {
            printStackTrace()
        }
        observer.j(null)
    }
}
