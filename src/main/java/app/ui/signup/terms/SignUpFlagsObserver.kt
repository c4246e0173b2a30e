/*
 * Applies a select-all toggle on the sign-up form: the keyboard is hidden, and the all-terms flag
 * and all five individual terms take the emitted value.
 */
package app.ui.signup.terms

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment
import com.talverex.simsale.util.Util

class SignUpFlagsObserver(private val fragment: SignUpFormFragment) : Observer<Boolean> {
    override fun onChanged(flag: Boolean?) {
        Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
        // A null flag is copied as null, which AllTermsAgreedObserver then treats as false.
        fragment.viewModel.termsAgreed.value = flag
        fragment.viewModel.ageLimitTerms.value = flag
        fragment.viewModel.accessTerms.value = flag
        fragment.viewModel.personalTerms.value = flag
        fragment.viewModel.thirdPersonalTerms.value = flag
        fragment.viewModel.marketingTerms.value = flag
    }
}
