/*
 * Handles a sign-up or login response for MemberLoginFragment. The progress dialog is dismissed
 * first, whatever the result. On 200, a sign-up navigates to the sign-up-complete destination,
 * while anything else goes to handleLoginResult. Error types "signup_1" and "signup_2" log login
 * type "1" or "2" through the view model.
 */
package app.auth.login.observer

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment
import androidx.navigation.fragment.NavHostFragment

class MemberSignUpObserver<T>(private val fragment: MemberLoginFragment): Observer<T> {
    override fun onChanged(it: T) {
        it as Login?
        DialogUtil.dismissProgressDialog()

        when (it?.resultCode) {
            200 -> {
                // Comparing with == true treats a null isSignUp as false, so such a response takes
                // the login path.
                if (it?.isSignUp == true) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_signUpComplete, null)
                } else {
                    MemberLoginFragment.handleLoginResult(fragment, it)
                }
            }
            else -> {
                when (it?.resultType) {
                    "signup_1" -> MemberLoginFragment.getLoginViewModel(fragment).logLoginType("1")
                    "signup_2" -> MemberLoginFragment.getLoginViewModel(fragment).logLoginType("2")
                }
            }
        }
    }


}
