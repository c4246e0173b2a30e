/*
 * Reacts to the e-mail authentication response. On a 200 code it prepares code entry: it posts the
 * arrival message, enables the code field and starts a countdown bound to the fragment's timer
 * view. The request type then picks the follow-up. "check" shows a confirm dialog whose action
 * gets this handler and the entered address. "send" reports the sent code, relabels the request
 * button as a retry and reveals the verification area. Other codes do nothing.
 */
package app.ui.auth.myinfo.callback

import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import com.talverex.simsale.util.Util
import app.dialog.DialogUtil

/**
 * Handles the e-mail authentication response: starts the 10-minute code timer and
 * either confirms the changed address ("check") or shows the code input ("send").
 */
class EmailAuthHandler(val fragment: MyInfoUpdateFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val response = eventData as MemberAuth?

        if (response?.resultCode == 200) {
            // Holds the changed e-mail value from the form, or an empty string if none is set;
            // both dialogs below use it.
            val phoneNumber = fragment.updateVm.etChangeEmail.value ?: ""
            fragment.updateVm.emailAuthMessage.postValue(fragment.getString(R.string.msg_arrival_verify_number_input))
            if (!fragment.binding.etAuthNumber.isEnabled) {
                fragment.binding.etAuthNumber.isEnabled = true
            }
            // 600000 ms is 10 minutes; this call runs on every 200 response, for both request
            // types.
            Util.startCountdownTimer(
                600000,
                fragment.emailAuthTimerView(),
                onTick = emailAuthTimerTick(fragment),
                onFinish = emailAuthTimerFinish(fragment)
            )
            when (response.reqAuthType) {
                "check" -> DialogUtil.showConfirmDialogWithListener(
                    fragment.requireActivity(),
                    fragment.getString(R.string.alert_changed_email),
                    null,
                    emailAuthConfirm(this@EmailAuthHandler, phoneNumber)
                )
                "send" -> {
                    DialogUtil.showUpdateDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.msg_send_email_auth_code, phoneNumber)
                    )
                    fragment.binding.tvRequestEmailAuth.text = fragment.getString(R.string.msg_retry_request_sms)
                    fragment.binding.clEmailAuthVerify.visibility = View.VISIBLE
                }
            }
        }
    }
}
