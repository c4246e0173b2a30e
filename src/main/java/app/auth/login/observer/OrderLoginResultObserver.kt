/*
 * Handles an order login result by closing the progress dialog first. For resultCode 200 it then
 * either returns RESULT_OK to the caller or diverts to a password-change or reset-notice step,
 * according to the Login flags. Failures only log a login type for signup_1 and signup_2. The cast
 * has no safe call, so a null value still dismisses the dialog and then falls to the failure
 * branch, where it matches nothing.
 */
package app.auth.login.observer

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.login.OrderLoginFragment
import androidx.navigation.fragment.NavHostFragment

/*
    주문 로그인 결과
 */
class OrderLoginResultObserver(private val orderLoginFragment: OrderLoginFragment) : Observer<Any?> {
    override fun onChanged(loginResult: Any?) {
        (loginResult as Login?).run {
            DialogUtil.dismissProgressDialog()
            if (this != null && resultCode == 200) {// 성공
                // The flags are Boolean? and are compared with true, so null counts as false here
                // and in the checks below.
                if(this.isSignUp == true){
                    orderLoginFragment.requireActivity().apply {
                        setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    putExtras(intent)
                                }
                        )
                        finish()
                    }
                }else{
                    // isCaptcha only appears in this log; no branch below reads it.
                    Log.d(OrderLoginFragment::class.java.simpleName, " 비밀번호 만료 isPwdExpr :  ${this.isPwdExpr},"
                            + " 회원 인증 초기화 isResetOcpc : ${this.isResetOcpc}," + " 보안 문자 입력 요구 isCaptcha : ${this.isCaptcha}")
                    // Order matters: an expired password wins over isResetOcpc, and the activity
                    // finishes only when neither flag is true.
                    if(this.isPwdExpr == true){ // 비밀번호 만료
                        NavHostFragment.findNavController(orderLoginFragment).navigate(R.id.action_changePwGuide, null)
                    } else if (this.isResetOcpc == true) { // 회원 인증 초기화
                        orderLoginFragment.requireActivity().apply {
                            DialogUtil.showConfirmDialogWithListener(
                                this,
                                getString(R.string.msg_member_auth_reset),
                                {}, {})
                        }
                    } else {
                        orderLoginFragment.requireActivity().apply {
                            setResult(
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        putExtras(intent)
                                    }
                            )
                            finish()
                        }
                    }
                }
            } else {// 실패
                when(this?.resultType){
                    "signup_1", "signup_2" -> {
                        // signup_1 logs "1" and signup_2 logs "2"; the inner check re-reads the
                        // resultType that the when has already narrowed.
                        if("signup_1" == this?.resultType) orderLoginFragment.viewModel.logLoginType("1")
                        else  orderLoginFragment.viewModel.logLoginType("2")
                    }
                }
            }
        }
    }
}
