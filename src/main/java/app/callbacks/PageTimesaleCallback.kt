package app.callbacks

import android.util.Log
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.PageTimesale

class PageTimesaleCallback<T>(val observer: s<Any?>) : b<T> {

    /**
     * A failure is logged only; the observer receives nothing and no dialog appears.
     */
    override fun a(t: T) {
        (t as PageTimesale).run {
            if (resultCode != 200) {
                Log.e("", "Response Error: $resultMsg")
                return
            }

            observer.j(this)
        }
    }
}
