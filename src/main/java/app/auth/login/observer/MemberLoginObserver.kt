package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment

class MemberLoginObserver<T>(private val fragment: MemberLoginFragment): Observer<T> {
    override fun onChanged(it: T) {
        it as Login?

        when (it?.resultCode) {
            200 -> {
                fragment.handleLoginResult(it)
                fragment.getLoginViewModel().apply {
                    // Entered credentials and the security word are cleared after a successful
                    // login so they do not persist.
                    memberId.setValue("")
                    loginPassword.setValue("")
                    securityWord.setValue("")
                }
            }
            else -> {
                when (it?.resultType) {
                    "mmbr_id" -> if (fragment.binding != null) fragment.binding.idEdit.requestFocus()
                    "mmbr_pwd" -> if (fragment.binding != null) fragment.binding.passwordEdit.requestFocus()
                    "captcha" -> fragment.getLoginViewModel().loadCaptcha()
                }
            }
        }
    }
}
