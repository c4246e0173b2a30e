package app.callbacks

import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.Response

class ResponseCallback<T>(val observer: s<Any?>) : b<T> {

    /**
     * Forwards the Response unchanged, whatever its result code.
     */
    override fun a(t: T) {
        (t as Response).run {
            observer.j(this)
        }
    }
}
