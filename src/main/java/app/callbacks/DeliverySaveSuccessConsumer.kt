/*
 * Success path for saving a delivery address. The progress dialog closes, and every answer,
 * refusals too, reaches observers before any dialog opens.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer

/**
 * The answer to adding a delivery address; a failure without a field to mark shows the server message.
 */
class DeliverySaveSuccessConsumer<T>(
    val repository: MyInfoRepository,
    val liveData: MutableLiveData<Response>
) : Consumer<T> {
    override fun accept(t: T) {
        val response = t as Response
        DialogUtil.dismissProgressDialog()
        liveData.value = response
        // A dialog opens only for a non-200 code whose resultType is null, empty or "alert". For
        // example, code 500 with a null resultMsg shows the network message.
        if (response.resultCode != 200 && (response.resultType.isNullOrEmpty() || response.resultType == "alert")) {
            DialogUtil.showUpdateDialog(repository.context, response.resultMsg ?: repository.context.getString(R.string.msg_network_error))
        }
    }
}
