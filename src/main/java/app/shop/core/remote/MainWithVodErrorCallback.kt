/*
 * Rx error consumer that prints the failure and shows the network error dialog. The dialog's
 * confirm receives a MainWithVodErrorHandler that holds this callback.
 */
package app.shop.core.remote

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.MainWithVodErrorHandler
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * A failed live home or VOD request: the dialog's confirm posts null.
 */
class MainWithVodErrorCallback(
    val repository: LiveAPIRepository,
    val liveData: MutableLiveData<in Nothing?>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error),
            confirmListener = MainWithVodErrorHandler(this))
    }
}
