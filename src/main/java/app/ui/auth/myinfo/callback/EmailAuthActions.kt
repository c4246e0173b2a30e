package app.ui.auth.myinfo.callback

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment

/**
 * Shows the time left for the e-mail code.
 */
fun emailAuthTimerTick(fragment: MyInfoUpdateFragment): (String) -> Unit = { time ->
    fragment.binding.tvEmailRemainTime.text = time
}

/**
 * The e-mail code expired: the member is told to ask for a new one.
 */
fun emailAuthTimerFinish(fragment: MyInfoUpdateFragment): () -> Unit = {
    fragment.updateVm.emailAuthMessage.value = fragment.getString(R.string.msg_timeout_sms)
}

/**
 * The changed address was confirmed: my info shows it and the form closes.
 */
fun emailAuthConfirm(handler: EmailAuthHandler, email: String): () -> Unit = {
    val fragment = handler.fragment
    MyInfoUpdateFragment.getUserViewModel(fragment).emailText.value = email
    fragment.binding.clEmailAuthVerify.visibility = View.GONE
    fragment.clearAuthState()
    fragment.findNavController().popBackStack()
}
