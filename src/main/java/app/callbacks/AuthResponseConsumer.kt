/*
 * Handles each result of an auth API call: it closes the progress dialog, then always posts the
 * Response to the emitter, so observers receive failures as well as successes. A missing or
 * non-200 resultCode may also show an error dialog.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import android.text.TextUtils
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * 授权API结果消费者
 */
class AuthResponseConsumer<T : Any>(val repository: AuthAPIRepository,
                                    val emitter: MutableLiveData<Response?>) : Consumer<T> {

    override fun accept(item: T) {
        val response = item as Response
        // dismiss dialog
        DialogUtil.dismissProgressDialog()

        // send auth info outward
        emitter.postValue(response)

        // request failed
        if (response.resultCode == null || response.resultCode != 200) {
            // The dialog appears only when resultType is empty or "alert"; any other type leaves
            // the failure to observers. The message falls back to the network-error string when
            // resultMsg is empty.
            if (TextUtils.isEmpty(response.resultType) || response.resultType == "alert") {
                DialogUtil.showUpdateDialog(
                        repository.context,
                        if (TextUtils.isEmpty(response.resultMsg))
                            repository.context.getString(R.string.msg_network_error)
                        else response.resultMsg)
            }
        }
    }
}
