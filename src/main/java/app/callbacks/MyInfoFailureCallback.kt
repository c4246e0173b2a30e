/*
 * Error consumer for the MyInfo repository. Inside run on the Throwable it posts null to observer
 * and prints the stack trace, then shows the network-error dialog with no retry listener.
 */
package app.callbacks

import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.repository.MyInfoRepository

class MyInfoFailureCallback<T>(
    val repository: MyInfoRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        (t as Throwable).run {
            observer.postValue(null)
            printStackTrace()
            DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
        }
    }
}
