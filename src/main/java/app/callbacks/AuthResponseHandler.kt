/*
 * Posts every Response, success or not, into the MutableLiveData held by resultRef. If the result
 * code is missing or not 200, it then shows a dialog with the server message, or the network-error
 * text when that message is empty.
 */
package app.callbacks

import android.text.TextUtils
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class AuthResponseHandler<T>


(
        val repository: AuthAPIRepository,
        val resultRef: Ref.ObjectRef<*>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = e as Response
        (resultRef.element as MutableLiveData<Response>).postValue(response)
        if (response.resultCode == null || response.resultCode != 200) {
            // TextUtils.isEmpty treats both null and an empty resultMsg as empty, so both cases
            // fall back to the network-error string.
            DialogUtil.showUpdateDialog(repository.context, if (TextUtils.isEmpty(response.resultMsg)) repository.context.getString(R.string.msg_network_error) else response.resultMsg)
        }
    }
}
