/*
 * Receives a ResponseAlarm and closes the progress dialog. If the result code is 200 it posts the
 * response date to callback. If the code is missing or any other value it posts null.
 */
package app.callbacks

import com.talverex.simsale.data.model.ResponseAlarm
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class AlarmDateHandler<T>
(
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = e as ResponseAlarm
        DialogUtil.dismissProgressDialog()
        if (response.resultCode == null || response.resultCode != 200) {
            callback.postValue(null)
        } else {
            callback.postValue(response.date)
        }
    }
}
