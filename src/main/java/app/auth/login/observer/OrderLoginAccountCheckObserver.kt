/*
 * Routes an account-check response for order login. On resultCode 200, mbType picks between
 * opening the terms screen with the response and starting the view model's terms request. On
 * failure, resultType picks between closing the activity as cancelled and reopening terms. A null
 * response, or an mbType or resultType that matches no branch, leaves the screen unchanged.
 */
package app.auth.login.observer

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.ui.fragment.auth.login.OrderLoginFragment

/*
	주문 로그인 아이디 인증 상태
 */
class OrderLoginAccountCheckObserver(private val orderLoginFragment: OrderLoginFragment) : Observer<Any?> {

    override fun onChanged(accountCheckResponse: Any?) {
        (accountCheckResponse as AccountCheckResponse?)?.run {
            if (resultCode == 200) { // 성공
                when(mbType){
                    "1" ->{ // 신규
                        orderLoginFragment.navigateToTerms("new", "1", this)
                    }
                    "2" -> { // 가입자
                        orderLoginFragment.viewModel.doKakaoServiceTerms()
                    }
                }
            } else {
                when(resultType){
                    "login" ->{ // 중복 가입
                        orderLoginFragment.requireActivity().apply {
                            setResult(Activity.RESULT_CANCELED, Intent().apply {
                                // The flag is put on the activity's own intent object, which is
                                // then copied whole into the result, so the launch intent keeps
                                // duplicateAccount as well.
                                putExtras(orderLoginFragment.requireActivity().intent.apply {
                                    putExtra("duplicateAccount", true)
                                })
                            })
                            finish()
                        }
                    }
                    /*동의서 미확인*/
                    "terms" ->{ // 신규
                        if(mbType == "1") orderLoginFragment.navigateToTerms("already", "1", this) // 신규 회원 가입
                    }
                }
            }
        }
    }
}
