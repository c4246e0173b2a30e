package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ServiceTerms
import com.talverex.simsale.repository.CommonAPIRepository

class ServiceTermsCallback<T> (
    private val repository: CommonAPIRepository,
    private val liveData: b1.q.s<ServiceTerms>
): c1.a.l.b<ServiceTerms> {
    override fun a(response: ServiceTerms) {
        // The response is posted for every code, so observers must check resultCode themselves.
        liveData.j(response)
        when(response.resultCode) {
            200 -> {}
            else -> {
                // A null server message falls back to the generic network error; an empty one is
                // shown as it stands.
                val msg = response.resultMsg ?: repository.context.getString(R.string.msg_network_error)
                DialogUtil.showUpdateDialog(repository.context, msg)
            }
        }
    }
}
