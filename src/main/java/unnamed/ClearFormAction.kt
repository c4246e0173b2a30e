/*
 * Runs one of two form actions on the fragment held by an AuthResponseHandler, chosen by kind each
 * time it is invoked.
 */
package unnamed

import app.ui.auth.myinfo.callback.AuthResponseHandler
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment

class ClearFormAction(private val kind: Int, private val holder: Any) :
    () -> Unit {
    /**
     * Kind 0 unchecks the agreement box and blanks both phone fields; unknown kinds throw.
     */
    override fun invoke() = when (kind) {
        0 -> {
            val f = (holder as AuthResponseHandler).fragment
            f.binding.cbAgree.isChecked = false
            f.viewModel.etPhoneVerify.value = ""
            f.viewModel.etPhone.value = ""
        }

        1 -> MyInfoUpdateFragment.sendAction((holder as AuthResponseHandler).fragment, "send")

        else -> throw NullPointerException()
    }
}
