/*
 * Reacts to the identity check result. It hides the soft keyboard on every event, then on a 200
 * code navigates to the withdrawal screen when the fragment's isWithdraw flag is set, and to
 * my-info management otherwise.
 */
package app.ui.auth.myinfo.callback

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.myInfo.IdAuthorizeFragment
import com.talverex.simsale.util.Util
import androidx.navigation.fragment.NavHostFragment

/**
 * Hides the keyboard and, on success, moves on to withdrawal or to the my-info screen.
 */
class IdAuthorizeResultHandler(private val fragment: IdAuthorizeFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val response = eventData as Response?

        Util.hideKeyboard(fragment.contextHolder.context as AppCompatActivity)

        // Any other code, or a null response, leaves the user on this screen.
        if (response?.resultCode == 200) {
            if (fragment.isWithdraw) {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_withDraw, null)
            } else {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_myInfoManage, null)
            }
        }
    }
}
