/*
 * Finishes sign-up from the form once the login result arrives. The progress dialog is closed
 * first, then a 200 result either returns to the calling activity or moves on to the completion
 * screen.
 */
package app.ui.signup.terms

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment

class SignUpLoginObserver(private val fragment: SignUpFormFragment) : Observer<Login> {

    override fun onChanged(response: Login?) {
        // Dismissed before the code check, so the dialog closes on failure and on null results
        // too.
        DialogUtil.dismissProgressDialog()
        when (response?.resultCode) {
            200 -> when (fragment.previousDestinationId) {
                // When the form was reached from orderLoginFragment, the activity returns
                // RESULT_OK with a copy of its own launch intent's extras and finishes.
                R.id.orderLoginFragment -> fragment.requireActivity().apply {
                    setResult(
                            Activity.RESULT_OK,
                            Intent().apply { putExtras(intent) }
                    )
                    finish()
                }
                else -> {
                    // Carries the sign-up kind and smpl_join_cmpn_cd on to the completion screen.
                    val args = bundleOf("signUpSort" to fragment.signUpSort, "smpl_join_cmpn_cd" to fragment.smplJoinCmpnCd)
                    fragment.findNavController().navigate(R.id.action_signUpComplete, args)
                }
            }
        }
    }
}
