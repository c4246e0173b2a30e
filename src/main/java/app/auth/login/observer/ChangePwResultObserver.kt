/*
 * Handles the password-change submission result for ChangePwFragment: code 200 navigates to the
 * completion destination, and any other code hides the loading indicator and marks the rejected
 * field. Because dismissLoading sits only in the failure branch, this observer leaves the
 * indicator untouched on success.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.login.ChangePwFragment
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

class ChangePwResultObserver<T>(private val fragment: ChangePwFragment): Observer<T> {
    override fun onChanged(it: T) {
        it as Response?

        when (it?.resultCode) {
            200 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_changePwComplete, null)
            }
            else -> {
                fragment.dismissLoading()

                when (it?.resultType) {
                    "mmbr_pwd" -> {
                        fragment.binding.newPwEdit.requestFocus()
                        fragment.binding.newPwErrorText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                        fragment.viewModel.changePwMsg.postValue(it?.resultMsg ?: "")
                    }
                    "mmbr_pwd_confirm" -> {
                        fragment.binding.newPwConfirmEdit.requestFocus()
                        fragment.binding.newPwErrorText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.gray_hint))
                        fragment.binding.newPwConfirmErrorText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                        fragment.viewModel.changePwCheckMsg.postValue(it?.resultMsg ?: "")
                    }
                }
            }
        }
    }
}
