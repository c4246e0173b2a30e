/*
 * Consumes a DeliveryManage result and posts it to observer whatever its resultCode. It also shows
 * an error dialog when the code is not 200.
 */
package app.callbacks

import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.repository.MyInfoRepository

class DeliveryManageCallback<T>(
    val repository: MyInfoRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        (t as DeliveryManage).run {
            observer.postValue(this)
            if (resultCode != 200) {
                // The ?: operator replaces only a null resultMsg, so an empty message is passed
                // through as is rather than replaced by the network-error string.
                DialogUtil.showUpdateDialog(repository.context, resultMsg ?: repository.context.getString(R.string.msg_network_error))
            }
        }
    }
}
