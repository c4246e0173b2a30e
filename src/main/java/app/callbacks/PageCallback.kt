package app.callbacks

import android.util.Log
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.Page

class PageCallback<T>(val observer: s<Any?>) : b<T> {

    /**
     * Any non-200 code reaches the observer as null, so null means failure.
     */
    override fun a(t: T) {
        (t as Page).run {
            if (resultCode != 200) {
                Log.e("", "Response Error: $t")
                observer.j(null)
            } else {
                observer.j(this)
            }
        }
    }
}
