/*
 * Consumes a page of Live items: resultCode 200 posts the page. Otherwise it posts nothing and
 * shows resultMsg, or the network-error text, in a dialog whose confirm listener is a
 * WatchListRetry wrapping this callback.
 */
package app.callbacks

import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.WatchListRetry
import android.text.TextUtils
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.repository.LiveAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class WatchListCallback<T>(
    private val repository: LiveAPIRepository,
    val liveData: MutableLiveData<Page<Live>?>
): Consumer<Page<Live>> {

    override fun accept(response: Page<Live>) {
        when(response.resultCode) {
            200 -> {
                liveData.postValue(response)
            }
            else -> {
                // TextUtils.isEmpty treats null and an empty string alike, so both fall back to
                // the network-error text.
                val errorMessage = if(TextUtils.isEmpty(response.resultMsg)) repository.context.getString(R.string.msg_network_error) else response.resultMsg

                DialogUtil.showUpdateDialog(
                    context = repository.context,
                    msg = errorMessage,
                    confirmListener = WatchListRetry(this)
                )
            }
        }
    }
}
