package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository

class CommonErrorCallback<T> (
    private val repository: CommonAPIRepository,
    private val liveData: b1.q.s<T>
) : c1.a.l.b<Throwable> {
    override fun a(throwable: Throwable) {
        throwable.printStackTrace()
        // Null lets observers drop stale data before the dialog shows.
        liveData.j(null)
        DialogUtil.showUpdateDialog(
            repository.context,
            repository.context.getString(R.string.msg_network_error)
        )
    }
}
