package app.callbacks

import app.dialog.DialogUtil
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.R
import com.talverex.simsale.repository.EventCouponRepository

class EventCouponErrorCallback<T>(
    val repository: EventCouponRepository,
    val observer: s<Any?>
) : b<T> {

    /**
     * Emits null before the dialog, so observers see the empty result whether or not the dialog
     * shows.
     */
    override fun a(t: T) {
        t as Throwable
        observer.j(null)
        t.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context,
            repository.context.getString(R.string.msg_network_error))
    }
}
