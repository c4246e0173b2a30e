/*
 * Routes the result of an account check on the sign-up screen. A success either opens the terms
 * step as a new member or starts a separate terms request. A failure either opens the terms step
 * as an existing member or shows a dialog whose callback leaves the screen.
 */
package app.ui.signup.terms

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFragment

class AccountCheckObserver(private val fragment: SignUpFragment) :
        Observer<AccountCheckResponse> {
    override fun onChanged(response: AccountCheckResponse?) {
        when (response?.resultCode) {

            // mbType picks the branch; any value other than "1" or "2" does nothing.
            200 -> when (response?.mbType) {

                "1" -> fragment.findNavController().navigate(
                        R.id.action_signUpTerms,
                        bundleOf("signUpSort" to "new", "smpl_join_cmpn_cd" to "1", "accountCheckResponse" to response)
                )

                "2" -> {
                    // The progress dialog is left open here; SignUpResultObserver, which also
                    // works on SignUpFragment, dismisses a progress dialog when a Login result
                    // arrives.
                    DialogUtil.showProgressDialog(fragment.requireActivity())
                    fragment.viewModel.doKakaoServiceTerms()
                }
            }

            else -> when (response?.resultType) {

                "terms" -> when (response?.mbType) {

                    "1" -> fragment.findNavController().navigate(
                            R.id.action_signUpTerms,
                            bundleOf("signUpSort" to "already", "smpl_join_cmpn_cd" to "1", "accountCheckResponse" to response)
                    )
                }

                "login" -> DialogUtil.showUpdateDialog(
                        fragment.requireActivity(),
                        response?.resultMsg
                ) {
                    // Passed as the dialog's callback, so leaving the screen depends on when
                    // DialogUtil invokes it.
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
}
