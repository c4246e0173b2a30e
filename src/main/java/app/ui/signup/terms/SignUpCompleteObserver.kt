/*
 * Completes sign-up once the Login result arrives. The progress dialog is always closed. Only a
 * result code of 200 with isSignUp true moves on: a flow opened from the order login returns
 * RESULT_OK to its activity and finishes it, and any other flow navigates to the completion
 * screen.
 */
package app.ui.signup.terms

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.signup.SignUpTermsFragment
import app.dialog.DialogUtil

class SignUpCompleteObserver<T>(private val fragment: SignUpTermsFragment): Observer<Any?> {

    override fun onChanged(data: Any?) {
        val loginLive = data as Login?
        DialogUtil.dismissProgressDialog()
        // A null result, another code or a false isSignUp leaves the user on the terms screen.
        if(200 == loginLive?.resultCode){
            if(true == loginLive.isSignUp) {
                when (fragment.destinationId.value) {
                    // opened from the order login: hand the result back to the calling activity
                    R.id.orderLoginFragment -> fragment.requireActivity().apply {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            // The activity's launching intent extras are copied into the result.
                            putExtras(fragment.requireActivity().intent)
                        })
                        finish()
                    }
                    else -> fragment.findNavController().navigate(R.id.action_signUpComplete, null)
                }
            }
        }
    }
}
