package app.callbacks

import app.dialog.DialogUtil
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.R
import com.talverex.simsale.repository.BannerInfoRetry
import com.talverex.simsale.repository.CommonAPIRepository

class BannerErrorCallback<T>(
    val repository: CommonAPIRepository,
    val observer: s<Any?>
) : b<T> {

    /**
     * Nothing is sent to the observer, so the only way forward from this error is the retry in the
     * dialog.
     */
    override fun a(t: T) {
        t as Throwable
        t.printStackTrace()

        // The retry receives this callback itself, so a repeated failure lands here again.
        DialogUtil.showUpdateDialog(repository.context,
            repository.context.getString(R.string.msg_network_error),
            retry = BannerInfoRetry(this)
        )
    }
}
