/*
 * Consumes a MemberAuth result and stamps it with the reqAuthType given at construction. It then
 * posts the result to the LiveData in resultRef and shows a dialog for non-200 alert results.
 */
package app.callbacks

import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.repository.AuthAPIRepository
import kotlin.jvm.internal.Ref

class MemberAuthCallback<T>(val repository: AuthAPIRepository, val reqAuthType: String,
    val resultRef: Ref.ObjectRef<out Any>) : Consumer<T> {

    override fun accept(t: T) {
        (t as MemberAuth).apply {
            // This is set before posting, so the posted object already carries reqAuthType.
            reqAuthType = this@MemberAuthCallback.reqAuthType
            (resultRef.element as MutableLiveData<Any?>).postValue(this)
            // An empty message alone does not bring up the dialog here; resultType must also be
            // "alert".
            if (resultCode != 200 && resultType == "alert") {
                DialogUtil.showUpdateDialog(repository.context, if (resultMsg.isNullOrEmpty())
                    repository.context.getString(R.string.msg_network_error) else resultMsg)
            }
        }
    }
}
