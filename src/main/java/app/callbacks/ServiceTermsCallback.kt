/*
 * Posts every ServiceTerms response whatever its result code. For codes other than 200 it also
 * shows resultMsg, using the network-error text only when resultMsg is null, so an empty message
 * is shown as is.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ServiceTerms
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class ServiceTermsCallback (
    private val repository: CommonAPIRepository,
    private val liveData: MutableLiveData<ServiceTerms>
): Consumer<ServiceTerms> {
    override fun accept(response: ServiceTerms) {
        liveData.postValue(response)
        when(response.resultCode) {
            200 -> {}
            else -> {
                val msg = response.resultMsg ?: repository.context.getString(R.string.msg_network_error)
                DialogUtil.showUpdateDialog(repository.context, msg)
            }
        }
    }
}
