/*
 * Success path of the replay list. Code 200 posts the page. Any other code shows resultMsg, or the
 * network message when it is empty, with a ReplaySuccessHandler built with this action as the
 * confirm.
 */
package app.callbacks

import android.text.TextUtils
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.ReplaySuccessHandler
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class ReplaySuccessAction(
    val repository: LiveAPIRepository,
    val liveData: MutableLiveData<Page<Live>?>
) : Consumer<Page<Live>> {

    override fun accept(response: Page<Live>) {
        if (response.resultCode == 200) {
            // postValue, not setValue, lets this run off the main thread; the value reaches
            // observers later on the main thread.
            liveData.postValue(response)
        } else {
            DialogUtil.showUpdateDialog(repository.context,
                if (TextUtils.isEmpty(response.resultMsg)) repository.context.getString(R.string.msg_network_error) else response.resultMsg,
                confirmListener = ReplaySuccessHandler(this))
        }
    }
}
