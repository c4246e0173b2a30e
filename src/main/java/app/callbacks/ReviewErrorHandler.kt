/*
 * Review error consumer that prints the stack trace and shows the network-error dialog. Only after
 * the dialog call does it post null to callback.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.repository.ReviewRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class ReviewErrorHandler<T>(
        val repository: ReviewRepository,
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        (e as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
        callback.postValue(null)
    }
}
