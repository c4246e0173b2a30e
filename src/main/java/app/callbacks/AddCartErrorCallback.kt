package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository

class AddCartErrorCallback<T> (
    private val repository: CommonAPIRepository,
    private val liveData: b1.q.s<T>
) : c1.a.l.b<Throwable> {
    override fun a(throwable: Throwable) {
        DialogUtil.dismissProgressDialog()
        throwable.printStackTrace()

        // The retry holds this callback so a retried add-to-cart reports back here.
        val callback = AddCartRetry(this)
        DialogUtil.showUpdateDialog(
            repository.context,
            repository.context.getString(
                R.string.msg_network_error
            ),
            callback = callback
        )
    }
}
