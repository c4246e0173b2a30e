/*
 * Posts every Response to callback. On a missing or non-200 result code, it shows a dialog with
 * resultMsg, or with the network-error text when resultMsg is null.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class MyInfoStateHandler<T>(
        val repository: MyInfoRepository,
        val callback: MutableLiveData<Any?>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = e as Response
        callback.postValue(response)
        // resultType is not checked here, so alert results also get the dialog.
        if (response.resultCode == null || response.resultCode != 200) {
            DialogUtil.showUpdateDialog(repository.context, response.resultMsg
                    ?: repository.context.getString(R.string.msg_network_error))
        }
    }
}
