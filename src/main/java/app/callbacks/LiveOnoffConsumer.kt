/*
 * Reads an app settings result and turns its liveOnoff flag into a Boolean for the emitter. A
 * missing or non-200 resultCode instead shows a dialog whose confirm listener is an
 * AppSettingRetryOne built around this consumer, and in that case nothing is posted.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.SettingAppInfo
import com.talverex.simsale.repository.AppSettingRetryOne
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.R
import android.text.TextUtils
import app.dialog.DialogUtil

class LiveOnoffConsumer<T : Any>(val repository: LiveAPIRepository,
                                 val emitter: MutableLiveData<Boolean>) : Consumer<T> {

    override fun accept(item: T) {
        val setting = item as SettingAppInfo

        if (setting.resultCode == null || setting.resultCode != 200) {
            DialogUtil.showUpdateDialog(repository.context,
                    if (TextUtils.isEmpty(setting.resultMsg))
                        repository.context.getString(R.string.msg_network_error)
                    else setting.resultMsg,
                    confirmListener = AppSettingRetryOne(this))
        } else {
            // Only the exact string "Y" yields true; null, "N" or a lowercase "y" all yield false.
            emitter.postValue(setting.liveOnoff == "Y")
        }
    }
}
