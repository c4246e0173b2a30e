/*
 * Error consumer that posts null to callback, prints the stack trace, and then shows the
 * network-error dialog using the repository's context. Observers therefore see null before the
 * dialog appears.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.repository.EventCouponRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class EventCouponErrorHandler<T>(
        val repository: EventCouponRepository,
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        callback.postValue(null)
        (e as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
