/*
 * Success path of reading my info. The progress dialog closes and the answer reaches observers
 * whatever its code.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MyInfoManage
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer

/**
 * The member's info for the my-info screen; a failure shows the server message.
 */
class MyInfoSuccessConsumer<T>(
    val repository: MyInfoRepository,
    val liveData: MutableLiveData<MyInfoManage>
) : Consumer<T> {
    override fun accept(t: T) {
        val response = t as MyInfoManage
        DialogUtil.dismissProgressDialog()
        liveData.value = response
        // Only a non-200 code with resultType null, empty or "alert" adds a dialog. A null
        // resultMsg falls back to the network message.
        if (response.resultCode != 200 && (response.resultType.isNullOrEmpty() || response.resultType == "alert")) {
            DialogUtil.showUpdateDialog(repository.context, response.resultMsg ?: repository.context.getString(R.string.msg_network_error))
        }
    }
}
