package app.ui.auth.myinfo.callback

import android.view.View
import b1.q.t_2
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoManageFragment

/**
 * Navigates from the my-info menu according to the clicked view.
 */
class MyInfoMenuClickHandler(private val fragment: MyInfoManageFragment) : t_2<Any?> {

    override fun d(eventData: Any?) {
        val view = eventData as View

        // Views not listed here are ignored.
        when (view.id) {
            // 내정보 수정
            R.id.tvInfoUpdate ->
                b1.a.d.B(fragment).navigate(R.id.action_myInfoUpdate, null)
            // 배송지 관리
            R.id.tvDeliveryManage ->
                b1.a.d.B(fragment).navigate(R.id.action_deliveryManage, null)
            // 배송지 추가
            R.id.tvNewDelivery ->
                b1.a.d.B(fragment).navigate(R.id.action_signUpDelivery, b1.a.d.f("menuType" to 3))
            // 비밀번호 변경
            R.id.ivPasswordChange ->
                b1.a.d.B(fragment).navigate(R.id.action_changePw, b1.a.d.f("executeType" to 1))
        }
    }
}
