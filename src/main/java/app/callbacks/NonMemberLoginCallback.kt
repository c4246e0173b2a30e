package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository

class NonMemberLoginCallback<T>(
    private val repository: AuthAPIRepository,
    private val liveData: b1.q.s<T>
) : c1.a.l.b<Throwable> {

    override fun a(throwable: Throwable) {
        DialogUtil.dismissProgressDialog()

        // The retry wraps this callback, so repeated failures come back here.
        DialogUtil.showUpdateDialog(
            context = repository.context,
            message = repository.context.getString(R.string.msg_network_error),
            callback = NonMemberLoginRetry(this)
        )

        throwable.printStackTrace()
    }
}
