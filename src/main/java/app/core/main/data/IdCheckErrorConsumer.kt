/*
 * Error path of the ID check. It prints the throwable and shows the network message. liveData is
 * not set, so observers keep their last answer.
 */
package app.core.main.data

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.functions.Consumer

/**
 * The ID check could not be sent: the network error.
 */
class IdCheckErrorConsumer<T>(
    val repository: AuthAPIRepository,
    val liveData: MutableLiveData<Response>
) : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
