/*
 * Copies the emitted select-all value, null included, into the all-terms flag and all five terms
 * on the terms screen, without hiding the keyboard.
 */
package app.ui.signup.terms

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.signup.SignUpTermsFragment

class TermsSelectAllObserver(private val fragment: SignUpTermsFragment):Observer<Boolean>{
    override fun onChanged(flag: Boolean?) {
        fragment.viewModel.termsAgreed.value = flag
        fragment.viewModel.ageLimitTerms.value = flag
        fragment.viewModel.accessTerms.value = flag
        fragment.viewModel.personalTerms.value = flag
        fragment.viewModel.thirdPersonalTerms.value = flag
        fragment.viewModel.marketingTerms.value = flag
    }
}
