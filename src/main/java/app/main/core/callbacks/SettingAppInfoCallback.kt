/*
 * Rx consumer that stores the settings app info in LiveData and shows a dialog when the result
 * code is not 200.
 */
package app.main.core.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingAppInfo
import com.talverex.simsale.repository.SettingRepository
import io.reactivex.functions.Consumer

/**
 * The settings' app info (member id, latest version, notification switches); a refused answer
 * shows the server's message.
 */
class SettingAppInfoCallback<T>(
    private val repository: SettingRepository,
    private val liveData: MutableLiveData<SettingAppInfo>
) : Consumer<T> {
    override fun accept(t: T) {
        val response = t as SettingAppInfo
        // setValue requires the main thread. It runs even for a refused answer, so observers
        // always receive the response, and a null resultMsg falls back to the network error
        // string.
        liveData.value = response
        if (response.resultCode != 200) {
            DialogUtil.showUpdateDialog(
                repository.context,
                response.resultMsg ?: repository.context.getString(R.string.msg_network_error)
            )
        }
    }
}
