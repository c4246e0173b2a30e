/*
 * Reacts to the response from the my-info update flow. A 200 code starts a phone authentication
 * request in "send" mode. Otherwise, an "alert" result type shows a confirm dialog whose two
 * buttons get ClearFormAction instances with codes 0 and 1, each holding this handler.
 */
package app.ui.auth.myinfo.callback

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import app.dialog.DialogUtil
import unnamed.ClearFormAction

/**
 * On success requests an SMS code; on an "alert" result asks the user how to proceed.
 */
class AuthResponseHandler(val fragment: MyInfoUpdateFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        // A null event gives a null response, so the safe calls below match neither branch and
        // nothing happens.
        val response = eventData as Response?
        if (response?.resultCode == 200) {
            fragment.phoneAuthRequest("send")
        } else if (response?.resultType == "alert") {
            DialogUtil.showConfirmDialogWithListener(
                fragment.requireActivity(),
                response?.resultMsg,
                ClearFormAction(0, this@AuthResponseHandler),
                ClearFormAction(1, this@AuthResponseHandler)
            )
        }
    }
}
