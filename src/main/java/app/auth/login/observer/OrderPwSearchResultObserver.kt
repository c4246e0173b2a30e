package app.auth.login.observer

import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.auth.login.OrderPwSearchFragment
import com.talverex.simsale.ui.fragment.auth.login.SearchOrderPwObserveAction
import com.talverex.simsale.util.Util
import app.utils.hasText
import androidx.appcompat.app.AppCompatActivity

/*
    주문 비밀번호 찾기 결과
 */
class OrderPwSearchResultObserver(private val orderPwSearchFragment: OrderPwSearchFragment) : Observer<Any?> {

    override fun onChanged(res: Any?) {

        (res as Response?).run{
            // A null response fails this check and drops into the failure branch.
            if (this?.resultCode == 200){ // 성공
                // The keyboard is hidden before the success dialog is shown.
                Util.hideKeyboard(orderPwSearchFragment.requireActivity() as AppCompatActivity)
                DialogUtil.showUpdateDialog(orderPwSearchFragment.requireActivity(), this?.resultMsg)
            } else {
                // On failure a dialog appears only when hasText accepts the message. The dialog
                // passes this observer and the response to the follow-up action.
                if(hasText(this?.resultMsg)){
                    DialogUtil.showUpdateDialog(
                            orderPwSearchFragment.requireActivity(),
                            this?.resultMsg,
                            confirmListener = SearchOrderPwObserveAction(this@OrderPwSearchResultObserver, this)
                    )
                }
            }
        }
    }
}
