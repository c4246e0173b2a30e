/*
 * Reacts to the phone authentication response. On a 200 code, "check" shows the server message
 * with a confirm action holding this handler. "send" reveals code entry, either asks to resend or
 * resets the input form, relabels the request button and schedules a delayed re-enable of the
 * confirm button. On any other code or a null response, it focuses the field chosen by the result
 * type and posts the message into that field's message state.
 */
package app.ui.auth.myinfo.callback

import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import java.util.concurrent.TimeUnit
import app.dialog.DialogUtil
import unnamed.MyInfoPhoneResetAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Handles the phone authentication response; on failure focuses the offending field
 * and shows its error message.
 */
class PhoneAuthHandler(val fragment: MyInfoUpdateFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val response = eventData as MemberAuth?
        if (response?.resultCode == 200) {
            // Activate View
            when (response.reqAuthType) {
                "check" -> DialogUtil.showConfirmDialogWithListener(
                    fragment.requireActivity(),
                    response.resultMsg,
                    null,
                    MyInfoPhoneResetAction(1, this@PhoneAuthHandler)
                )
                "send" -> {
                    fragment.binding.clPhoneAuthVerify.visibility = View.VISIBLE
                    fragment.updateVm.phoneAuthMessage.postValue(fragment.getString(R.string.msg_arrival_verify_number_input))
                    // The button label doubles as state: it reads as retry only after an earlier
                    // send. So the first send resets the form, and a later one asks before
                    // resending, with MyInfoPhoneResetAction code 0.
                    if (fragment.binding.tvRequestSms.text == fragment.getString(R.string.msg_retry_request_sms)) {
                        DialogUtil.showConfirmDialogWithListener(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_auth_number_resend),
                            null,
                            MyInfoPhoneResetAction(0, this@PhoneAuthHandler)
                        )
                    } else {
                        fragment.resetPhoneAuthInputForm()
                    }
                    fragment.binding.tvRequestSms.text = fragment.getString(R.string.msg_retry_request_sms)
                    // The confirm button stays disabled for 5 seconds. Then NameValidationHandler
                    // receives true on the main thread and re-enables the button only if the
                    // etPhone value passes isLength10Or11.
                    fragment.updateVm.phoneAuthConfirmEnabled.postValue(false)
                    // Check Name Valid
                    Observable.just(true)
                        .delay(5000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            NameValidationHandler(this@PhoneAuthHandler),
                            Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        )
                }
            }
        } else {
            // resultType picks the field that gets focus and message; for example, "auth_code"
            // focuses etAccountSms and posts to phoneAuthMessage. Unlisted types do nothing.
            when (response?.resultType) {
                "mmbr_tlno" -> {
                    fragment.binding.etAccountTel.requestFocus()
                    fragment.updateVm.phoneMessage.postValue(response?.resultMsg)
                }
                "auth_code" -> {
                    fragment.binding.etAccountSms.requestFocus()
                    fragment.updateVm.phoneAuthMessage.postValue(response?.resultMsg)
                }
                "mmbr_nm" -> {
                    fragment.binding.etAccountName.requestFocus()
                    fragment.updateVm.nameMessage.postValue(response?.resultMsg)
                }
            }
        }
    }
}
