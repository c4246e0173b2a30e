package app.ui.auth.myinfo.callback

import androidx.appcompat.app.AppCompatActivity
import b1.q.t_2
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.myInfo.IdAuthorizeFragment
import com.talverex.simsale.util.Util

/**
 * Hides the keyboard and, on success, moves on to withdrawal or to the my-info screen.
 */
class IdAuthorizeResultHandler(private val fragment: IdAuthorizeFragment) : t_2<Any?> {

    override fun d(eventData: Any?) {
        val response = eventData as Response?

        Util.hideKeyboard(fragment.contextHolder.context as AppCompatActivity)

        // Nothing happens on failure beyond hiding the keyboard.
        if (response?.resultCode == 200) {
            // The same authorization screen serves withdrawal and info editing; isWithdraw picks
            // the destination.
            if (fragment.isWithdraw) {
                b1.a.d.B(fragment).navigate(R.id.action_withDraw, null)
            } else {
                b1.a.d.B(fragment).navigate(R.id.action_myInfoManage, null)
            }
        }
    }
}
