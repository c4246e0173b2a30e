/*
 * Maps a password-guide response onto the three message LiveData of the fragment's view model, and
 * navigates to the completion destination on code 200. On failure it focuses one input and fills
 * the messages so the fields before the failing one show their default strings while the failing
 * one shows the server text. No loading indicator or dialog is touched here.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.login.ChangePwGuideFragment
import androidx.navigation.fragment.NavHostFragment

class ChangePwGuideResultObserver<T>(private val fragment: ChangePwGuideFragment) : Observer<T> {
    override fun onChanged(it: T) {
        it as Response?

        when (it?.resultCode) {
            200 -> {
                // On success all three messages are reset to their default strings before
                // navigating, and postValue delivers them later on the main thread, so observers
                // may see them after navigate has run.
                fragment.viewModel.hintText.postValue(fragment.getString(R.string.msg_available_password2))
                fragment.viewModel.nameText.postValue(fragment.getString(R.string.msg_available_password))
                fragment.viewModel.memoText.postValue(fragment.getString(R.string.msg_available_password2))
                NavHostFragment.findNavController(fragment).navigate(R.id.action_changePwComplete, null)
            }
            else -> {
                // The cases build on each other: "mmbr_pwd" sets only hintText, "new_pwd" resets
                // hintText and sets nameText, and "new_pwd_confirm" resets both and sets memoText.
                // Unmatched or null types change nothing.
                when (it?.resultType) {
                    "mmbr_pwd" -> {
                        fragment.binding.confirmInput.requestFocus()
                        fragment.viewModel.hintText.postValue(it?.resultMsg ?: "")
                    }
                    "new_pwd" -> {
                        fragment.binding.emailInput.requestFocus()
                        fragment.viewModel.hintText.postValue(fragment.getString(R.string.msg_available_password2))
                        fragment.viewModel.nameText.postValue(it?.resultMsg ?: "")
                    }
                    "new_pwd_confirm" -> {
                        fragment.binding.passwordInput.requestFocus()
                        fragment.viewModel.hintText.postValue(fragment.getString(R.string.msg_available_password2))
                        fragment.viewModel.nameText.postValue(fragment.getString(R.string.msg_available_password))
                        fragment.viewModel.memoText.postValue(it?.resultMsg ?: "")
                    }
                }
            }
        }
    }
}
