/*
 * Error consumer for a non-member login request: it closes the progress dialog, shows the
 * network-error dialog with a NonMemberLoginRetry around this callback as the confirm listener,
 * then prints the trace. It never writes to liveData.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class NonMemberLoginCallback<T>(
    private val repository: AuthAPIRepository,
    private val liveData: MutableLiveData<T>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        DialogUtil.dismissProgressDialog()

        DialogUtil.showUpdateDialog(
            context = repository.context,
            msg = repository.context.getString(R.string.msg_network_error),
            confirmListener = NonMemberLoginRetry(this)
        )

        throwable.printStackTrace()
    }
}
