package app.callbacks

import b1.q.s
import c1.a.l.b

class FalseOnErrorCallback<T>(val observer: s<Any?>) : b<T> {

    /**
     * Every error becomes false for the observer, so failure and a false result look alike to it.
     */
    override fun a(t: T) {
        (t as Throwable).run {
            printStackTrace()
        }
        observer.j(false)
    }
}
