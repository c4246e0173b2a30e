/*
 * Consumes a Response from an auth request and posts it to the LiveData inside liveDataRef. For
 * any code other than 200, it shows the network-error dialog only when resultMsg is null or empty.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class AuthCallback<T> (
    private val repository: AuthAPIRepository,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<Response>>
)  : Consumer<Response> {

    override fun accept(response: Response) {
        // The response is posted before the code check, so observers get failed responses too and
        // must read resultCode themselves.
        liveDataRef.element.postValue(response)
        when (response.resultCode) {
            200 -> {}
            else -> {
                if(response.resultMsg.isNullOrEmpty()) {
                    DialogUtil.showUpdateDialog(repository.context,
                        repository.context.getString(R.string.msg_network_error)
                    )
                }
            }
        }
    }
}
