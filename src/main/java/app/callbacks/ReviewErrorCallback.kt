package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.ReviewRepository

class ReviewErrorCallback<T> (
    private val repository: ReviewRepository,
    private val liveData: b1.q.s<T>
) : c1.a.l.b<Throwable> {
    override fun a(throwable: Throwable) {
        // Observers get null first so they can clear loading state before the dialog appears.
        liveData.j(null)
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
