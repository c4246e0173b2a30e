/*
 * Routes an account-check result for MemberLoginFragment. On 200, mbType "1" opens sign-up terms
 * in "new" mode and "2" starts the Kakao service-terms request. On failure, "terms" with mbType
 * "1" reopens terms in "already" mode, and "login" shows the server message in a dialog whose
 * confirmation navigates back.
 */
package app.auth.login.observer

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment

class MemberAccountCheckObserver<T>(val fragment: MemberLoginFragment): Observer<T> {
    override fun onChanged(it: T) {
        it as AccountCheckResponse?

        when (it?.resultCode) {
            200 -> {
                // Any other mbType, including null, does nothing.
                when (it?.mbType) {
                    "1" -> MemberLoginFragment.navigateToSignUpTerms(fragment, "new", "1", it!!)
                    "2" -> MemberLoginFragment.getLoginViewModel(fragment).doKakaoServiceTerms()
                }
            }
            else -> {
                when (it?.resultType) {
                    "terms" -> {
                        // The it!! cannot fail here, because mbType just compared equal to "1".
                        if (it?.mbType == "1") MemberLoginFragment.navigateToSignUpTerms(fragment, "already", "1", it!!)
                    }
                    "login" -> {
                        val title = it?.resultMsg
                        DialogUtil.showUpdateDialog(fragment.requireActivity(), title, confirmListener = { fragment.requireActivity().onBackPressed() })
                    }
                }
            }
        }
    }
}
