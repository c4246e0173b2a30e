/*
 * Error path of the live schedule. It prints the throwable and shows the network message, with a
 * ScheduleErrorHandler built with this action as the confirm. liveData is left unchanged.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.ScheduleErrorHandler
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class ScheduleErrorAction(
    val repository: LiveAPIRepository,
    val liveData: MutableLiveData<Page<Live>?>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error),
            confirmListener = ScheduleErrorHandler(this))
    }
}
