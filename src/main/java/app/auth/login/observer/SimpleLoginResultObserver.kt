/*
 * Handles an easy login result by closing the progress dialog first. resultCode 200 then leads to
 * a sign-up-complete screen, a password-change guide or completeLogin, while failures only log a
 * login type. The cast has no safe call, so null still dismisses the dialog and ends in the
 * failure branch, matching nothing.
 */
package app.auth.login.observer

import android.util.Log
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment
import app.dialog.DialogUtil
import androidx.navigation.fragment.NavHostFragment

/*
    이지로그인 결과
 */
class SimpleLoginResultObserver(private val simpleLoginFragment: SimpleLoginFragment) : Observer<Any?> {
    override fun onChanged(loginResult: Any?) {
        (loginResult as Login?).run {
            DialogUtil.dismissProgressDialog()
            if (this != null && resultCode == 200) {// 성공
                if(this.isSignUp == true){
                    NavHostFragment.findNavController(simpleLoginFragment).navigate(R.id.action_signUpComplete, null)
                }else{
                    Log.d(SimpleLoginFragment::class.java.simpleName, " 비밀번호 만료 isPwdExpr :  ${this.isPwdExpr},"
                            + " 회원 인증 초기화 isResetOcpc : ${this.isResetOcpc}," + " 보안 문자 입력 요구 isCaptcha : ${this.isCaptcha}")
                    // An expired password is checked first, and isResetOcpc is consulted only when
                    // isPwdExpr is not true; nulls count as false.
                    if(this.isPwdExpr == true){ // 비밀번호 만료
                        NavHostFragment.findNavController(simpleLoginFragment).navigate(R.id.action_changePwGuide, null)
                    } else if (this.isResetOcpc == true) { // 회원 인증 초기화
                        simpleLoginFragment.requireActivity().apply {
                            DialogUtil.showConfirmDialogWithListener(
                                    this,
                                    getString(R.string.msg_member_auth_reset),
                                    {
                                        // Both dialog buttons call completeLogin, so either choice
                                        // finishes the login after the notice.
                                        simpleLoginFragment.completeLogin()
                                    }, {
                                simpleLoginFragment.completeLogin()
                            })
                        }
                    } else {
                        simpleLoginFragment.completeLogin()
                    }
                }
            } else {// 실패
                when(this?.resultType){
                    "signup_1", "signup_2" -> {
                        // signup_1 logs "1" and signup_2 logs "2".
                        if("signup_1" == this?.resultType) simpleLoginFragment.viewModel.logLoginType("1")
                        else  simpleLoginFragment.viewModel.logLoginType("2")
                    }
                }
            }
        }
    }
}
