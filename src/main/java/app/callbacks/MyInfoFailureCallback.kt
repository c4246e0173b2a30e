package app.callbacks

import app.dialog.DialogUtil
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.R
import com.talverex.simsale.repository.MyInfoRepository

class MyInfoFailureCallback<T>(
    val repository: MyInfoRepository,
    val observer: s<Any?>
) : b<T> {

    /**
     * Null goes to the observer before the stack trace and the generic error dialog.
     */
    override fun a(t: T) {
        (t as Throwable).run {
            observer.j(null)
            printStackTrace()
            DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
        }
    }
}
