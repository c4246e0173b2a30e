/*
 * Opens a customer-service channel chosen by csType. Type 0 dials csLink. Type 1 opens a chat app,
 * or offers to install it when missing. Any other value, including a null response, shows a
 * message dialog.
 */
package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.ui.fragment.my.CustomerCenter
import com.talverex.simsale.util.Util
import app.dialog.DialogUtil

class CustomerCenterObserver(
    private val center: CustomerCenter
): LiveDataObserver<Any?> {

    override fun onChanged(event: Any?) {
        val response = event as CsView?
        when (response?.csType) {
            0 -> {
                // If csLink is null, type 0 does nothing.
                response?.csLink?.let {
                    Util.dialNumber(center.requireActivity(), it)
                }
            }
            1 -> {
                // The same package name is used for the check and the install offer, and both
                // calls pass 5 as their last argument.
                if(Util.isPackageInstalled(center.requireActivity(), "com.kakao.talk")){
                    Util.openKakaoChat(center, 5)
                }else{
                    Util.showInstallAppDialog(center, "com.kakao.talk", 5)
                }
            }
            else -> DialogUtil.showUpdateDialog(
                center.requireActivity(),
                center.getString(R.string.msg_call_cs)
            )
        }
    }

}
