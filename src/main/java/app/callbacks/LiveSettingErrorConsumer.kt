/*
 * Handles a failed live settings request by printing the stack trace and showing the network-error
 * dialog, with an AppSettingRetryTwo built around this consumer as its confirm listener. It never
 * posts to the emitter, so observers get no value on error.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.AppSettingRetryTwo
import com.talverex.simsale.repository.LiveAPIRepository

/**
 * 直播设置错误消费者
 *
 * 消费者过程中的错误
 */
class LiveSettingErrorConsumer<T : Any>(val repository: LiveAPIRepository,
                                        val emitter: MutableLiveData<Boolean>) : Consumer<T> {

    override fun accept(t: T) {
        val throwable = t as Throwable
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(
                repository.context,
                repository.context.getString(R.string.msg_network_error),
                confirmListener = AppSettingRetryTwo(this))
    }
}
