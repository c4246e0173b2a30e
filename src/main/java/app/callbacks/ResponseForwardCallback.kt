package app.callbacks

import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.Response

class ResponseForwardCallback<T>(val observer: s<Any?>) : b<T> {

    /**
     * Passes any Response through as is; the result code is never checked.
     */
    override fun a(t: T) {
        (t as Response).run {
            observer.j(this)
        }
    }
}
