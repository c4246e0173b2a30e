/*
 * Posts every FindId response to callback, whatever its result. For a missing or non-200 result
 * code, it shows an error dialog only when resultType is alert.
 */
package app.callbacks

import android.text.TextUtils
import com.talverex.simsale.R
import com.talverex.simsale.data.model.FindId
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class FindIdHandler<T>(
        val repository: AuthAPIRepository,
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = e as FindId
        callback.postValue(response)
        if (response.resultCode == null || response.resultCode != 200) {
            if (response.resultType == "alert")
                // Uses resultMsg when it has text, and the network-error string when resultMsg is
                // null or empty.
                DialogUtil.showUpdateDialog(repository.context, if (TextUtils.isEmpty(response.resultMsg)) repository.context.getString(R.string.msg_network_error) else response.resultMsg)
        }
    }
}
