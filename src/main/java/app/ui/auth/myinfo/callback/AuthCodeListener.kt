package app.ui.auth.myinfo.callback

import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import app.sms.SmsReceiver

/**
 * Puts a code read from an incoming SMS into the update form.
 */
class AuthCodeListener(private val fragment: MyInfoUpdateFragment) : SmsReceiver.SmsCodeListener {

    override fun onSmsReceived(code: String) {
        // The code is set as received, with no format check.
        fragment.updateVm.etPhoneVerify.postValue(code)
    }

    /**
     * A retrieval timeout is ignored; the user can still type the code.
     */
    override fun onError(errorCode: Int) {}
}
