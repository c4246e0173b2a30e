package app.callbacks

import b1.q.s
import c1.a.l.b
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
                                        val emitter: s<Boolean>) : b<T> {

    /**
     * Errors are not emitted; the user can only retry via the dialog, whose confirm action wraps
     * this consumer.
     */
    override fun a(t: T) {
        val throwable = t as Throwable
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(
                repository.context,
                repository.context.getString(R.string.msg_network_error),
                onConfirm = AppSettingRetryTwo(this))
    }
}
