/*
 * Error consumer for the banner request. It prints the Throwable's stack trace, then shows the
 * network-error dialog. The dialog's confirm listener is a BannerInfoRetry built around this
 * callback, so it holds this callback's repository and observer.
 */
package app.callbacks

import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.repository.BannerInfoRetry
import com.talverex.simsale.repository.CommonAPIRepository

class BannerErrorCallback<T>(
    val repository: CommonAPIRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        t as Throwable
        t.printStackTrace()

        DialogUtil.showUpdateDialog(repository.context,
            repository.context.getString(R.string.msg_network_error),
            confirmListener = BannerInfoRetry(this)
        )
    }
}
