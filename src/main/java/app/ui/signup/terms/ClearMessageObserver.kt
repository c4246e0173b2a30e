/*
 * Clears the message held in genderLiveData whenever the observed message changes, whatever the
 * new value, null included.
 */
package app.ui.signup.terms

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment

class ClearMessageObserver(private val fragment: SignUpFormFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        fragment.viewModel.genderLiveData.value = ""
    }
}
