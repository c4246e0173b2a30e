/*
 * Rx consumer of the VOD page response.
 */
package app.shop.core.remote

import android.text.TextUtils
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.live.HomeVod
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.VodHandler
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * Code 200 posts the response to the LiveData. Any other code posts nothing and shows a dialog.
 */
class VodCallback(
    val repository: LiveAPIRepository,
    val liveData: MutableLiveData<HomeVod?>
) : Consumer<HomeVod> {

    override fun accept(response: HomeVod) {
        if (response.resultCode == 200) {
            liveData.postValue(response)
        } else {
            // An empty or null result message falls back to the network error string. The dialog's
            // confirm receives a VodHandler that holds this callback.
            DialogUtil.showUpdateDialog(repository.context,
                if (TextUtils.isEmpty(response.resultMsg)) repository.context.getString(R.string.msg_network_error) else response.resultMsg,
                confirmListener = VodHandler(this))
        }
    }
}
