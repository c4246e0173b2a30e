package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.MyFavoriteRepository

class FavoriteErrorCallback<T> (
    private val repository: MyFavoriteRepository,
    private val liveData: b1.q.s<T>
) : c1.a.l.b<Throwable> {
    override fun a(throwable: Throwable) {
        // Null lets observers reset before the dialog.
        liveData.j(null)
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
