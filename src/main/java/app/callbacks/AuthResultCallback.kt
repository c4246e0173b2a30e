/*
 * Consumes a FindPw auth result and always posts it to the LiveData held in resultRef, then shows
 * a dialog for some non-200 results.
 */
package app.callbacks

import app.api.FindPw
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import kotlin.jvm.internal.Ref

class AuthResultCallback<T>(
    val repository: AuthAPIRepository,
    val resultRef: Ref.ObjectRef<out Any>) : Consumer<T> {

    override fun accept(t: T) {
        (t as FindPw).apply {
            (resultRef.element as MutableLiveData<Any?>).postValue(this)
            // Example: resultCode 500, type "toast" and message "" still shows the dialog, using
            // the network-error string. Code 500, type "toast" and a non-empty message shows
            // nothing.
            if (resultCode != 200 && (resultType == "alert" || resultMsg.isNullOrEmpty())) {
                DialogUtil.showUpdateDialog(repository.context, if (resultMsg.isNullOrEmpty())
                    repository.context.getString(R.string.msg_network_error) else resultMsg)
            }
        }
    }

}
