/*
 * Acts on the My screen's customer-service contact setting, choosing by its type code: dial a
 * number, open a chat, or show a message dialog.
 */
package app.order.callback

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.ui.fragment.my.MyFragment
import com.talverex.simsale.util.Util
import androidx.lifecycle.Observer

class MyCsObserver(fragment: MyFragment) : Observer<Any?> {
    private val fragment: MyFragment = fragment

    override fun onChanged(result: Any?) {
        val data = result as CsView?
        when(data?.csType) {
            // Type 0 dials only when a link is present. A null link does nothing.
            0 -> {
                data?.csLink?.let {
                    Util.dialNumber(fragment.requireActivity(), it)
                }
            }
            1 -> {
                // Type 1 opens the chat app if it is installed and otherwise prompts to install
                // it. A null value or any other code shows the dialog.
                if (Util.isPackageInstalled(fragment.requireActivity(), "com.kakao.talk")) {
                    Util.openKakaoChat(fragment, 5)
                } else {
                    Util.showInstallAppDialog(fragment, "com.kakao.talk", 5)
                }
            }
            else -> {
                DialogUtil.showUpdateDialog(fragment.requireActivity(), fragment.getString(R.string.msg_call_cs))
            }
        }
    }
}
