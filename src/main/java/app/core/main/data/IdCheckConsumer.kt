/*
 * Success path of the ID check. Every answer reaches observers first, and no progress dialog is
 * closed here.
 */
package app.core.main.data

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.functions.Consumer

/**
 * The ID check answer (200 free, 412 taken, with the server message); other failures show it.
 */
class IdCheckConsumer<T>(
    val repository: AuthAPIRepository,
    val liveData: MutableLiveData<Response>
) : Consumer<T> {
    override fun accept(t: T) {
        val response = t as Response
        liveData.value = response
        // Codes 200 and 412 are left to the screen. Any other code, for example 500, shows
        // resultMsg or the network message.
        if (response.resultCode != 200 && response.resultCode != 412) {
            DialogUtil.showUpdateDialog(repository.context, response.resultMsg ?: repository.context.getString(R.string.msg_network_error))
        }
    }
}
