/*
 * Recomputes the all-terms flag on the sign-up form from the five individual terms whenever the
 * observed value changes, and hides the keyboard each time.
 */
package app.ui.signup.terms

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment
import com.talverex.simsale.util.Util

class AllTermsAgreedObserver(private val fragment: SignUpFormFragment) : Observer<Boolean> {
    override fun onChanged(flag: Boolean?) {
        Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
        // Elvis binds tighter than &&, so each null term counts as false; for example, four terms
        // true with marketing null gives false. The observed flag itself is never read.
        fragment.viewModel.termsAgreed.value = fragment.viewModel.ageLimitTerms.value ?: false &&
                fragment.viewModel.accessTerms.value ?: false &&
                fragment.viewModel.personalTerms.value ?: false &&
                fragment.viewModel.thirdPersonalTerms.value ?: false &&
                fragment.viewModel.marketingTerms.value ?: false
    }
}
