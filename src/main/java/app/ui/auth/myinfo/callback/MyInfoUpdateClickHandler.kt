/*
 * Routes clicks on the my-info update screen, by view id, to submission, phone or e-mail
 * authentication requests, withdrawal through identity check, or logout. Logout clears the stored
 * login and requests the menu info again through the main view model's repository. It then waits
 * for that result before LogoutHandler finishes the activity.
 */
package app.ui.auth.myinfo.callback

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import app.prefs.AppPrefs
import app.viewmodel.MainViewModel
import app.callbacks.MenuInfoCallback
import app.callbacks.FalseOnErrorCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Dispatches clicks on the my-info update screen.
 */
class MyInfoUpdateClickHandler(val fragment: MyInfoUpdateFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val view = eventData as View

        when (view.id) {
            // 성명, 이메일 등 기본 개인정보 수정
            R.id.tvConfirm -> fragment.submit()
            // 휴대전화번호 인증 처리
            R.id.tvPhoneNumberAuth -> fragment.phoneAuthRequest("check")
            // 이메일 인증 처리
            R.id.tvAuth -> fragment.emailAuthRequest("check")
            // Check and send use the same fragment method with a different mode string;
            // EmailAuthHandler branches on the same two values in the response.
            R.id.tvRequestEmailAuth -> fragment.emailAuthRequest("send")
            // 회원 탈퇴 / 로그아웃 처리
            R.id.tvMemberWithdraw -> {
                // Withdrawal first goes through identity check, tagged with idAuthType "withdraw".
                NavHostFragment.findNavController(fragment).navigate(R.id.action_idAuthorize, bundleOf("idAuthType" to "withdraw"))
            }
            R.id.tvLogout -> {
                // The stored login is cleared before the menu request is built, so the token for
                // that request is read after clearing.
                AppPrefs.clearLogin(fragment.requireContext())
                val repository = (fragment.mainViewModel.value as MainViewModel).repository
                // A fresh LiveData receives the menu result through MenuInfoCallback or
                // FalseOnErrorCallback, and the subscription joins the repository's composite
                // disposable. The LiveData is observed with the fragment as lifecycle owner, so
                // LogoutHandler runs only after a value is posted and while the fragment is
                // active.
                MutableLiveData<Any?>().apply {
                    repository.compositeDisposable.add(
                        repository.api.getMenuInfo(AppPrefs.getAccessToken(repository.context))
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                MenuInfoCallback(repository, this),
                                FalseOnErrorCallback(this),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()
                            ))
                }.observe(fragment, LogoutHandler(this@MyInfoUpdateClickHandler))
            }
        }
    }
}
