package app.callbacks

import app.dialog.DialogUtil
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.R
import com.talverex.simsale.repository.ReviewRepository

class ReviewErrorCallback2<T>(val repository: ReviewRepository, val observer: s<Any?>) : b<T> {

    /**
     * Null is emitted ahead of the network error dialog.
     */
    override fun a(t: T) {
        t as Throwable
        observer.j(null)
        t.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
