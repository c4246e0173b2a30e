/*
 * Error consumer for watch-list loading: it prints the trace and shows the network-error dialog,
 * whose confirm listener is a WatchListErrorRetry holding this callback. It posts nothing to
 * liveData and does not dismiss a progress dialog.
 */
package app.callbacks

import com.talverex.simsale.repository.WatchListErrorRetry
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.LiveAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class WatchListErrorCallback<T>(
    private val repository: LiveAPIRepository,
    val liveData: MutableLiveData<T?>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(
            context = repository.context,
            msg = repository.context.getString(R.string.msg_network_error),
            confirmListener = WatchListErrorRetry(this)
        )
    }
}
