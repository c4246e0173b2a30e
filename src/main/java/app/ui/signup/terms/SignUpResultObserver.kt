/*
 * Handles the login result on the sign-up screen after closing the progress dialog. A 200 with
 * isSignUp true leaves for the caller or the completion screen. A non-200 result sets the sign-up
 * type from its resultType.
 */
package app.ui.signup.terms

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFragment

class SignUpResultObserver(private val fragment: SignUpFragment) : Observer<Login> {
    override fun onChanged(login: Login?) {
        DialogUtil.dismissProgressDialog()
        when (login?.resultCode) {

            // A 200 whose isSignUp is false or null does nothing further.
            200 -> if (login?.isSignUp == true) {
                when (fragment.previousDestinationId) {
                    // Same return path as SignUpLoginObserver: RESULT_OK with the launch intent's
                    // extras, then finish.
                    R.id.orderLoginFragment -> fragment.requireActivity().apply {
                        setResult(
                                Activity.RESULT_OK,
                                Intent().apply { putExtras(fragment.requireActivity().intent) })
                        finish()
                    }

                    else -> fragment.findNavController().navigate(R.id.action_signUpComplete, null)
                }
            }

            else -> when (login?.resultType) {

                "signup_1" -> fragment.viewModel.setSignUpType("1")

                "signup_2" -> fragment.viewModel.setSignUpType("2")
            }
        }
    }
}
