/*
 * Reacts to a password-change response by first dismissing the fragment's loading indicator, then
 * either confirming success or pointing the user at the field the server rejected. The value
 * arrives as a generic T and is cast to Response. It then drives a dialog on success, or the
 * fragment's binding and view-model message LiveData on failure.
 */
package app.auth.login.observer

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.login.ChangePwFragment
import androidx.core.content.ContextCompat

class ChangePwFeedbackObserver<T>(private val fragment: ChangePwFragment): Observer<T> {
    override fun onChanged(it: T) {
        // The cast passes a null value through but throws ClassCastException for any non-Response
        // value.
        it as Response?
        fragment.dismissLoading()

        // A null response has a null resultCode and lands in the else branch, where its null
        // resultType matches no case, so only the loading dismissal takes effect.
        when (it?.resultCode) {
            200 -> {
                val title = fragment.getString(R.string.msg_dialog_password_change_complete)
                DialogUtil.showUpdateDialog(fragment.requireActivity(), title, confirmListener = { fragment.requireActivity().onBackPressed() })
            }
            else -> {
                // Each case focuses the failing input, turns its error text red and posts the
                // server message (an empty string when absent) to that field's LiveData; an
                // unmatched type changes nothing.
                when (it?.resultType) {
                    "mmbr_pwd" -> {
                        fragment.binding.oldPwEdit.requestFocus()
                        fragment.binding.oldPwErrorText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                        fragment.viewModel.currentPwMsg.postValue(it?.resultMsg ?: "")
                    }
                    "new_pwd" -> {
                        fragment.binding.newPwEdit.requestFocus()
                        fragment.binding.newPwErrorText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                        fragment.viewModel.changePwMsg.postValue(it?.resultMsg ?: "")
                    }
                    "new_pwd_confirm" -> {
                        fragment.binding.newPwConfirmEdit.requestFocus()
                        fragment.binding.newPwConfirmErrorText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                        fragment.viewModel.changePwCheckMsg.postValue(it?.resultMsg ?: "")
                    }
                }
            }
        }
    }
}
