package app.callbacks

import app.dialog.DialogUtil
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.R
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.repository.MyInfoRepository

class DeliveryManageCallback<T>(
    val repository: MyInfoRepository,
    val observer: s<Any?>
) : b<T> {

    /**
     * The observer always gets the response, failed or not, and must check resultCode itself.
     */
    override fun a(t: T) {
        (t as DeliveryManage).run {
            observer.j(this)
            // A null message falls back to the network error text, but an empty string is shown as
            // is.
            if (resultCode != 200) {
                DialogUtil.showUpdateDialog(repository.context, resultMsg ?: repository.context.getString(R.string.msg_network_error))
            }
        }
    }
}
