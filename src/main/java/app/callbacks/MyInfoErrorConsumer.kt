/*
 * Error path of reading my info. It closes the progress dialog, sets null, prints the throwable
 * and shows the network message.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MyInfoManage
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer

/**
 * My info could not be read: null to the screen, then the network error.
 */
class MyInfoErrorConsumer<T>(
    val repository: MyInfoRepository,
    val liveData: MutableLiveData<MyInfoManage>
) : Consumer<T> {
    override fun accept(t: T) {
        DialogUtil.dismissProgressDialog()
        // Null, unlike a failed MyInfoManage, tells observers that nothing was received.
        liveData.value = null
        (t as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
