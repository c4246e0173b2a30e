package app.ui.auth.myinfo.callback

import android.view.View
import b1.q.s
import b1.q.t_2
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import app.prefs.AppPrefs
import app.viewmodel.MainViewModel
import app.callbacks.MenuInfoCallback
import app.callbacks.FalseOnErrorCallback

/**
 * Dispatches clicks on the my-info update screen.
 */
class MyInfoUpdateClickHandler(val fragment: MyInfoUpdateFragment) : t_2<Any?> {

    override fun d(eventData: Any?) {
        val view = eventData as View

        when (view.id) {
            // 성명, 이메일 등 기본 개인정보 수정
            R.id.tvConfirm -> fragment.submit()
            // 휴대전화번호 인증 처리
            R.id.tvPhoneNumberAuth -> fragment.phoneAuthRequest("check")
            // 이메일 인증 처리
            R.id.tvAuth -> fragment.emailAuthRequest("check")
            // "send" requests a new code; "check" verifies the address.
            R.id.tvRequestEmailAuth -> fragment.emailAuthRequest("send")
            // 회원 탈퇴 / 로그아웃 처리
            R.id.tvMemberWithdraw -> {
                // The withdrawal passes through identity authorization first.
                b1.a.d.B(fragment).navigate(R.id.action_idAuthorize, b1.a.d.f("idAuthType" to "withdraw"))
            }
            R.id.tvLogout -> {
                // Login data is cleared before the menu refresh, so the menu is fetched with
                // whatever token remains afterwards.
                AppPrefs.clearLogin(fragment.requireContext())
                val repository = (fragment.mainViewModel.value as MainViewModel).repository
                // The flag emitted by the menu request (false on error) triggers LogoutHandler, so
                // logout finishes on either outcome.
                s<Boolean>().apply {
                    repository.compositeDisposable.b(
                        repository.api.getMenuInfo(AppPrefs.getAccessToken(repository.context))
                            .r(c1.a.o.a.b)
                            .p(
                                MenuInfoCallback(repository, this),
                                FalseOnErrorCallback(this),
                                c1.a.m.b.a.EMPTY_ACTION,
                                c1.a.m.b.a.b
                            ))
                }.f(fragment, LogoutHandler(this@MyInfoUpdateClickHandler))
            }
        }
    }
}
