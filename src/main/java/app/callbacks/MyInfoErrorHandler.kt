/*
 * My-info error consumer that posts null to callback and prints the stack trace. It then shows the
 * network-error dialog with the repository's context.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class MyInfoErrorHandler<T>(
        val repository: MyInfoRepository,
        val callback: MutableLiveData<Any?>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        callback.postValue(null)
        (e as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))

    }
}
