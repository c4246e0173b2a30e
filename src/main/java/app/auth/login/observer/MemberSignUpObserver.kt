package app.auth.login.observer

import app.dialog.DialogUtil
import b1.q.t_2
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment

class MemberSignUpObserver<T>(private val fragment: MemberLoginFragment): t_2<T> {
    override fun d(it: T) {
        it as Login?
        DialogUtil.dismissProgressDialog()

        when (it?.resultCode) {
            200 -> {
                // Only an explicit true opens sign-up complete; null or false is treated as a
                // plain login.
                if (it?.isSignUp == true) {
                    b1.a.d.B(fragment).g(R.id.action_signUpComplete, null)
                } else {
                    fragment.handleLoginResult(it)
                }
            }
            else -> {
                when (it?.resultType) {
                    "signup_1" -> fragment.getLoginViewModel().logLoginType("1")
                    "signup_2" -> fragment.getLoginViewModel().logLoginType("2")
                }
            }
        }
    }


}
