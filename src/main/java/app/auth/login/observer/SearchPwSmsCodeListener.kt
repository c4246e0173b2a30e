/*
 * Passes each code delivered by SmsReceiver into the view model's verify field through postValue,
 * so the value is applied on the main thread.
 */
package app.auth.login.observer

import app.sms.SmsReceiver
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment

class SearchPwSmsCodeListener(private val searchPwFragment: SearchPwFragment) : SmsReceiver.SmsCodeListener {
    override fun onSmsReceived(code: String) {
        searchPwFragment.viewModel.verify.postValue(code)
    }

    override fun onError(code: Int) {}
}
