/*
 * Error consumer for the review repository. It posts null to observer and prints the stack trace,
 * then shows the network-error dialog, which has no retry listener.
 */
package app.callbacks

import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.repository.ReviewRepository

class ReviewErrorCallback2<T>(val repository: ReviewRepository, val observer: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(t: T) {
        t as Throwable
        observer.postValue(null)
        t.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
