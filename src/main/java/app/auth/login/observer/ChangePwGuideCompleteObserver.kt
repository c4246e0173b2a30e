/*
 * Shows the server message in a confirm dialog when a password-guide completion response has code
 * 200, and confirming navigates back; any other code or a null response does nothing.
 */
package app.auth.login.observer

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.login.ChangePwGuideFragment

class ChangePwGuideCompleteObserver<T>(private val fragment: ChangePwGuideFragment) : Observer<T> {
    override fun onChanged(it: T) {
        it as Response?

        when (it?.resultCode) {
            200 -> {
                DialogUtil.showConfirmDialogWithListener(fragment.requireActivity(), it?.resultMsg, null, { fragment.requireActivity().onBackPressed() })
            }
        }
    }
}
