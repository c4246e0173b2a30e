/*
 * Opens a customer-service channel for a non-member from a CsView response with code 200: csType 0
 * dials the link, 1 opens a KakaoTalk chat, and any other value shows the call-CS message in a
 * dialog. Non-200 and null responses do nothing.
 */
package app.auth.login.observer

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.ui.fragment.auth.login.NonMemberLoginFragment
import com.talverex.simsale.util.Util

class NonMemberCsObserver<T>(private val fragment: NonMemberLoginFragment) : Observer<T> {
    override fun onChanged(it: T) {
        it as CsView?

        when (it?.resultCode) {
            200 -> {
                // 0: phone link, 1: KakaoTalk chat, otherwise a notice dialog
                when (it?.csType) {
                    // A null csLink skips dialing without any message to the user.
                    0 -> it?.csLink?.let { link -> Util.dialNumber(fragment.requireActivity(), link) }
                    1 -> {
                        // When the KakaoTalk package is not installed, the user gets an install
                        // dialog instead of the chat; both paths pass the same argument 5.
                        if (Util.isPackageInstalled(fragment.requireActivity(), "com.kakao.talk")) {
                            Util.openKakaoChat(fragment, 5)
                        } else {
                            Util.showInstallAppDialog(fragment, "com.kakao.talk", 5)
                        }
                    }
                    else -> {
                        DialogUtil.showUpdateDialog(fragment.requireActivity(), fragment.getString(R.string.msg_call_cs))
                    }
                }
            }
        }
    }
}
