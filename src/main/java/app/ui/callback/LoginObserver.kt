/*
 * Handles a login result for the HomeBannerSheet owner after closing the progress dialog. On a 200
 * result, a new sign-up or an expired password sets owner.expanded, opens AuthActivity through the
 * owner's result launcher and dismisses the sheet. A result that needs re-authentication shows a
 * confirm dialog instead, and any other 200 result only dismisses the sheet. A "signup_2" result
 * type logs login type "2".
 */
package app.ui.callback

import android.content.Intent
import androidx.lifecycle.Observer
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.ui.activity.AuthActivity
import unnamed.PlayerStartLambda

/**
 * 登录结果
 */
class LoginObserver<T>(val owner: HomeBannerSheet) : Observer<T> {

    override fun onChanged(value: T) {
        // A null value passes this cast: the progress dialog is still dismissed, and neither outer
        // branch runs.
        val data = value as Login?
        DialogUtil.dismissProgressDialog()
        if (data?.resultCode == 200) {
            // Each flag is compared with true, so a null flag counts as false and falls through to
            // the next check.
            if (true == data.isSignUp) {//新注册跳转到认证页
                // expanded is set before the launch, and each branch returns so that
                // owner.dismissAllowingStateLoss() runs only once.
                owner.expanded = true
                // Both AuthActivity branches put afterAuth = 1000 and differ only in the extras
                // from AuthActivity: sign-up complete here, the change-password guide below.
                val registerIntent = Intent(owner.requireActivity(), AuthActivity::class.java)
                //注册成功后的标识
                registerIntent.putExtra(
                    "afterAuth",
                    1000
                )
                //注册成功跳转标识
                registerIntent.putExtras(AuthActivity.getSignUpCompleteIntent())
                owner.resultLauncher.launch(registerIntent, null)
                owner.dismissAllowingStateLoss()
                return
            } else if (true == data.isPwdExpr) {
                owner.expanded = true
                val registerIntent = Intent(owner.requireActivity(), AuthActivity::class.java)
                //登录成功后的标识
                registerIntent.putExtra(
                    "afterAuth",
                    1000
                )
                //密码过期
                registerIntent.putExtras(AuthActivity.getChangePwGuideIntent())
                owner.resultLauncher.launch(registerIntent, null)
                owner.dismissAllowingStateLoss()
                return
            } else if (true == data.isResetOcpc) {//需要重新认证，弹框确认
                // The dialog does the follow-up, so owner.dismissAllowingStateLoss() is not called
                // here.
                DialogUtil.showConfirmDialogWithListener(
                    owner.requireActivity(),
                    owner.getString(R.string.msg_member_auth_reset),
                    PlayerStartLambda(0, this), PlayerStartLambda(1, this)
                )
                return
            }
            owner.dismissAllowingStateLoss()
        } else if (data?.resultType == "signup_2") {
            owner.loginViewModel.logLoginType("2")
        }
    }
}
