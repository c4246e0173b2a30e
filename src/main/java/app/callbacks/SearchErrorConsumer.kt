package app.callbacks

import b1.q.s
import c1.a.l.b
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.SearchRepository

class SearchErrorConsumer<T : Any>(val repository: SearchRepository,
                                   val emitter: s<Any?>) : b<T> {

    override fun a(throwable: T) {
        // Null is emitted before the dialog so waiting subscribers are released.
        emitter.j(null)
        (throwable as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(
                repository.context,
                repository.context.getString(R.string.msg_network_error))
    }
}
