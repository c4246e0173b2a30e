/*
 * Keeps the all-terms flag on the terms screen equal to the AND of the five individual terms, with
 * null counted as false; unlike AllTermsAgreedObserver, it does not hide the keyboard.
 */
package app.ui.signup.terms

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.signup.SignUpTermsFragment

class TermsAllAgreedObserver(private val fragment: SignUpTermsFragment):Observer<Boolean>{
    override fun onChanged(flag: Boolean?) {
        fragment.viewModel.termsAgreed.value = fragment.viewModel.ageLimitTerms.value ?: false &&
                fragment.viewModel.accessTerms.value ?: false &&
                fragment.viewModel.personalTerms.value ?: false &&
                fragment.viewModel.thirdPersonalTerms.value ?: false &&
                fragment.viewModel.marketingTerms.value ?: false
    }
}
