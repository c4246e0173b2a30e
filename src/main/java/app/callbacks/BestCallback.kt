/*
 * Consumes a nullable BestResponse and posts it to observer only when resultCode is 200. Any other
 * result shows a dialog whose confirm listener is a BestRetry built from this callback.
 */
package app.callbacks

import app.api.BestResponse
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.repository.BestRetry
import com.talverex.simsale.repository.CommonAPIRepository

class BestCallback<T>(
    val repository: CommonAPIRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        (t as BestResponse?).run {
            // A null response gives a null resultCode, which is not 200, so it takes this branch
            // and the dialog shows the network-error string.
            if (this?.resultCode != 200) {
                DialogUtil.showUpdateDialog(repository.context, if (this?.resultMsg.isNullOrEmpty())
                    repository.context.getString(R.string.msg_network_error) else this?.resultMsg, confirmListener = BestRetry(this@BestCallback))
                return
            }
            observer.postValue(this)
        }
    }
}
