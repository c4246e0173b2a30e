/*
 * Closes the hosting activity with RESULT_OK when a Login with resultCode 200 arrives; a null
 * value or any other code does nothing.
 */
package app.auth.login.observer

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.login.NonMemberLoginFragment

/*
	비회원 주문 로그인 상태
 */
class NonMemberLoginObserver(private val nonMemberLoginFragment: NonMemberLoginFragment) : Observer<Any?> {

    override fun onChanged(loginResponse: Any?) {
        (loginResponse as Login?)?.run {
            if(resultCode == 200){
                nonMemberLoginFragment.requireActivity().apply {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("nextFragment", R.id.action_myFragment)
                        // putExtras copies every extra from the activity's launch intent after
                        // nextFragment is set, so a nextFragment already present there replaces
                        // R.id.action_myFragment.
                        putExtras(intent)
                    })
                    finish()
                }
            }
        }
    }
}
