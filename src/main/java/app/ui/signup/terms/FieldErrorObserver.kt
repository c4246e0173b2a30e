/*
 * Maps a server field error to its form input. The resultType names the failing field, that input
 * takes focus, and the server message goes into the LiveData paired with it. Each field writes its
 * own LiveData, so one error leaves messages already set on other fields as they were.
 */
package app.ui.signup.terms

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment

class FieldErrorObserver(private val fragment: SignUpFormFragment) : Observer<Response?> {
    override fun onChanged(response: Response?) {
        // An unknown or null resultType leaves focus and all messages unchanged.
        when (response?.resultType) {
            "mmbr_id" -> {
                fragment.binding.layoutForm.etId.requestFocus()
                // A null resultMsg is stored as an empty string rather than null.
                fragment.viewModel.genderLiveData.value = response?.resultMsg ?: ""
            }

            "mmbr_nm" -> {
                fragment.binding.layoutForm.etName.requestFocus()
                fragment.viewModel.addressLiveData.value = response?.resultMsg ?: ""
            }

            "mmbr_pwd" -> {
                fragment.binding.layoutForm.etPassword.requestFocus()
                fragment.viewModel.recommenderLiveData.value = response?.resultMsg ?: ""
            }

            "mmbr_pwd_confirm" -> {
                fragment.binding.layoutForm.etPasswordConfirm.requestFocus()
                fragment.viewModel.etcLiveData.value = response?.resultMsg ?: ""
            }

            "mail_adrs" -> {
                fragment.binding.layoutForm.etEmail.requestFocus()
                fragment.viewModel.emailCheckLiveData.value = response?.resultMsg ?: ""
            }

            "mmbr_tlno" -> {
                fragment.binding.layoutForm.etPhone.requestFocus()
                fragment.viewModel.mobileCheckLiveData.value = response?.resultMsg ?: ""
            }
        }
    }
}
