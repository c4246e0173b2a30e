/*
 * Error path of the e-mail code request. It closes the progress dialog, sets null so observers
 * stop waiting, prints the throwable and shows the network message.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer

/**
 * The e-mail code request could not be sent: null to the screen, then the network error.
 */
class EmailChangeErrorConsumer<T>(
    val repository: MyInfoRepository,
    val liveData: MutableLiveData<MemberAuth>
) : Consumer<T> {
    override fun accept(t: T) {
        DialogUtil.dismissProgressDialog()
        // Null carries no reqAuthType, so observers cannot tell whether the send or the check step
        // failed.
        liveData.value = null
        (t as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
