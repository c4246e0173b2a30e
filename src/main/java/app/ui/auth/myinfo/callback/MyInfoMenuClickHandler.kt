/*
 * Handles clicks on the my-info menu by mapping the clicked view's id to a navigation action; ids
 * not listed do nothing.
 */
package app.ui.auth.myinfo.callback

import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoManageFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates from the my-info menu according to the clicked view.
 */
class MyInfoMenuClickHandler(private val fragment: MyInfoManageFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val view = eventData as View

        // Adding a new delivery passes menuType 3 to the delivery form, while editing from the
        // delivery list passes 0. Changing the password passes executeType 1.
        when (view.id) {
            // 내정보 수정
            R.id.tvInfoUpdate ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_myInfoUpdate, null)
            // 배송지 관리
            R.id.tvDeliveryManage ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_deliveryManage, null)
            // 배송지 추가
            R.id.tvNewDelivery ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_signUpDelivery, bundleOf("menuType" to 3))
            // 비밀번호 변경
            R.id.ivPasswordChange ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_changePw, bundleOf("executeType" to 1))
        }
    }
}
