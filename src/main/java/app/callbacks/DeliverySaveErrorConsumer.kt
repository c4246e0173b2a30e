/*
 * Error path for saving a delivery address. It closes the progress dialog first so it cannot stay
 * up, clears the screen with null, prints the throwable and shows the network message.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer

/**
 * Adding a delivery address could not be sent: null to the screen, then the network error.
 */
class DeliverySaveErrorConsumer<T>(
    val repository: MyInfoRepository,
    val liveData: MutableLiveData<Response>
) : Consumer<T> {
    override fun accept(t: T) {
        DialogUtil.dismissProgressDialog()
        // Observers read null as a failed send, distinct from a refused address.
        liveData.value = null
        (t as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
