package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.LiveAPIRepository

class WatchListErrorCallback<T>(
    private val repository: LiveAPIRepository,
    private val liveData: b1.q.s<T>
) : c1.a.l.b<Throwable> {
    override fun a(throwable: Throwable) {
        throwable.printStackTrace()
        // The retry holds this callback, so a failed retry lands here again and shows the dialog
        // again.
        DialogUtil.showUpdateDialog(
            context = repository.context,
            message = repository.context.getString(R.string.msg_network_error),
            callback = WatchListErrorRetry(this)
        )
    }
}
