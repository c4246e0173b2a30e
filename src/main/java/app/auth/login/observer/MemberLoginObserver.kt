/*
 * On a successful login response, hands it to MemberLoginFragment.handleLoginResult and then
 * clears the id, password and security-word values held in the login view model. On failure,
 * resultType picks the input to focus, or for "captcha" requests a new captcha.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment

class MemberLoginObserver<T>(private val fragment: MemberLoginFragment): Observer<T> {
    override fun onChanged(it: T) {
        it as Login?

        when (it?.resultCode) {
            200 -> {
                MemberLoginFragment.handleLoginResult(fragment, it)
                // setValue updates the LiveData synchronously and must run on the main thread,
                // where LiveData delivers onChanged.
                MemberLoginFragment.getLoginViewModel(fragment).apply {
                    memberId.setValue("")
                    loginPassword.setValue("")
                    securityWord.setValue("")
                }
            }
            else -> {
                when (it?.resultType) {
                    "mmbr_id" -> MemberLoginFragment.getBinding(fragment).idInput.requestFocus()
                    "mmbr_pwd" -> MemberLoginFragment.getBinding(fragment).passwordInput.requestFocus()
                    "captcha" -> MemberLoginFragment.getLoginViewModel(fragment).getCaptcha()
                }
            }
        }
    }
}
