/*
 * Navigates from the withdraw screen to the completion destination once a response with result
 * code 200 arrives; every other code, and a null response, is ignored.
 */
package app.ui.auth.myinfo.callback

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.myInfo.WithdrawFragment

class WithdrawCompleteObserver(private val fragment: WithdrawFragment) : Observer<Response> {
    override fun onChanged(response: Response?) {
        when (response?.resultCode) {
            200 -> fragment.findNavController().navigate(R.id.action_withDrawComplete, null)
        }
    }
}
