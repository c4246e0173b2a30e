/*
 * Handles an account-check result for the HomeBannerSheet owner: a 200 result with mbType "2" asks
 * loginViewModel for the Kakao service-terms step. A "login" result type shows an update dialog
 * whose confirm action wraps this observer.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import app.dialog.DialogUtil
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.ui.fragment.home.KakaoServiceTermsAction

class AccountCheckObserver<T>(val owner: HomeBannerSheet) : Observer<T> {

    override fun onChanged(value: T) {
        // A null value passes this cast and matches neither branch, so nothing happens.
        val result = value as AccountCheckResponse?
        if (result?.resultCode == 200 && result.mbType == "2") {
            //回查登录接口
            owner.loginViewModel.doKakaoServiceTerms()
        } else if (result?.resultType == "login") {
            DialogUtil.showUpdateDialog(
                owner.requireActivity(),
                result?.resultMsg,
                confirmListener = KakaoServiceTermsAction(this)
            )
        }
    }
}
