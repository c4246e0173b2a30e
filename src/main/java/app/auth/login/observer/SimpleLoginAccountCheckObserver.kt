/*
 * Routes an account-check response for easy login much as the order-login version does, except
 * that a duplicate account shows resultMsg in an update dialog instead of closing the activity. On
 * 200, mbType chooses the terms screen or the view model's terms request. On failure, resultType
 * chooses the dialog or, for terms with mbType "1", the terms screen.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.ui.fragment.auth.login.SimpleLoginAccountCheckAction
import com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment
import app.dialog.DialogUtil

/*
	이지로그인 아이디 인증 상태
 */
class AccountCheckObserver(private val simpleLoginFragment: SimpleLoginFragment) : Observer<Any?> {

    override fun onChanged(accountCheckResponse: Any?) {
        (accountCheckResponse as AccountCheckResponse?)?.run {
            if (resultCode == 200) { // 성공
                when(mbType){
                    "1" ->{ // 신규
                        simpleLoginFragment.navigateToTerms("new", "1", this)
                    }
                    "2" -> { // 가입자
                        simpleLoginFragment.viewModel.doKakaoServiceTerms()
                    }
                }
            } else {
                when(resultType){
                    "login" ->{ // 중복 가입
                        simpleLoginFragment.run {
                            // The confirm action receives this observer, not the response, through
                            // this@AccountCheckObserver.
                            DialogUtil.showUpdateDialog(
                                    requireActivity(),
                                    resultMsg,
                                    confirmListener = SimpleLoginAccountCheckAction(this@AccountCheckObserver)
                            )
                        }
                    }
                    /*동의서 미확인*/
                    "terms" ->{ // 신규
                        // Unlike the success path, this call passes "already" as the first
                        // argument to navigateToTerms.
                        if(mbType == "1") simpleLoginFragment.navigateToTerms("already", "1", this) // 신규 회원 가입
                    }
                }
            }
        }
    }
}
