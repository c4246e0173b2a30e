package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import kotlin.jvm.internal.Ref

class AuthCallback<T> (
    private val repository: AuthAPIRepository,
    private val liveDataRef: Ref.ObjectRef<b1.q.s<Response>>
)  : c1.a.l.b<Response> {

    override fun a(response: Response) {
        // Posts every response through the ref's current element, so a swapped element receives
        // later results.
        liveDataRef.element.j(response)
        when (response.resultCode) {
            200 -> {}
            else -> {
                // A dialog appears only when the server message is missing; non-empty messages are
                // left for observers to show.
                if(response.resultMsg.isNullOrEmpty()) {
                    DialogUtil.showUpdateDialog(repository.context,
                        repository.context.getString(R.string.msg_network_error)
                    )
                }
            }
        }
    }
}
