/*
 * Hosts the member login screen. On creation it ties the auth repository to the fragment
 * lifecycle, builds a LoginViewModel over it, and observes the login, account-check and SNS-login
 * results. The companion functions expose the view model and binding, and they hold the follow-up
 * steps. handleLoginResult chooses between the password-change guide, a confirm dialog, or
 * finishing the activity with RESULT_OK. navigateToSignUpTerms forwards account-check data to the
 * sign-up terms destination. onCreate must run before onCreateView because the binding reads the
 * view model.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.MemberLoginBinding
import app.dialog.DialogUtil
import app.auth.login.observer.MemberAccountCheckObserver
import app.auth.login.observer.MemberLoginObserver
import app.auth.login.observer.MemberSignUpObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.repository.AuthAPIRepository
import unnamed.MemberLoginAction
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

class MemberLoginFragment : Fragment() {

    companion object {
        private val TAG = MemberLoginFragment::class.java.simpleName

        const val DEFAULT_CODE = 0

        fun getLoginViewModel(fragment: MemberLoginFragment) = fragment.loginViewModel

        fun getBinding(fragment: MemberLoginFragment) = fragment.binding

        /**
         * Puts the three values in a bundle under fixed string keys, then navigates along the
         * sign-up terms action, so any reader of that bundle must use these exact keys.
         */
        fun navigateToSignUpTerms(fragment: MemberLoginFragment,
                                  signUpSort: String,
                                  smplJoinCmpnCd: String,
                                  accountCheckResponse: AccountCheckResponse) {
            val bundle = bundleOf(
                "signUpSort" to signUpSort,
                "smpl_join_cmpn_cd" to smplJoinCmpnCd,
                "accountCheckResponse" to accountCheckResponse)

            NavHostFragment.findNavController(fragment).navigate(R.id.action_signUpTerms, bundle)
        }

        fun handleLoginResult(fragment: MemberLoginFragment, data: Login) {

            Log.d(TAG, " 비밀번호 만료 isPwdExpr :  ${data.isPwdExpr},"
                    + " 회원 인증 초기화 isResetOcpc : ${data.isResetOcpc},"
                    + " 보안 문자 입력 요구 isCaptcha : ${data.isCaptcha}")

            // The flags are checked in order, so an expired password takes precedence even when a
            // reset is also flagged. A null flag counts as not true. Example: isPwdExpr=null and
            // isResetOcpc=true shows the dialog, and only when neither is true does the activity
            // finish.
            when {

                data.isPwdExpr == true -> {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_changePwGuide, null)
                }

                data.isResetOcpc == true -> {
                    // The two MemberLoginAction instances, with codes 0 and 1, are handed to the
                    // confirm dialog, and this branch does not finish the activity itself.
                    DialogUtil.showConfirmDialogWithListener(
                        fragment.requireActivity(),
                        fragment.getString(R.string.msg_member_auth_reset),
                        MemberLoginAction(0, fragment),
                        MemberLoginAction(1, fragment)
                    )
                }

                else -> fragment.finishWithResult()
            }
        }
    }


    /**
     * Both are set in lifecycle callbacks: loginViewModel in onCreate and binding in onCreateView.
     * Reading either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel
    lateinit var binding: MemberLoginBinding

    /**
     *  =======================================================
     *  repository
     */
    private val repository: AuthAPIRepository by lazy {
        // Created on first access, which is the addObserver call in onCreate; requireActivity
        // throws if the fragment is not attached at that point.
        AuthAPIRepository(requireActivity())
    }

    /**
     *  starting wit fragment lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(repository)

        loginViewModel =
            ViewModelProvider(this, LoginViewModel(repository)).get(LoginViewModel::class.java)

        loginViewModel.run {

            // The observers are bound to the fragment rather than its view lifecycle, so they stay
            // registered across view recreation until the fragment itself is destroyed.
            loginResult.observe(this@MemberLoginFragment, MemberLoginObserver(this@MemberLoginFragment))
            accountCheckResult.observe(this@MemberLoginFragment,
                MemberAccountCheckObserver(this@MemberLoginFragment))
            snsLoginResult.observe(this@MemberLoginFragment, MemberSignUpObserver(this@MemberLoginFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = MemberLoginBinding.inflate(
            inflater,
            container,
            false
        )
        binding.run {
            // data binding variable ids
            setVariable(41, this@MemberLoginFragment)
            setVariable(151, this@MemberLoginFragment.loginViewModel)
            // Needed so LiveData used in the layout's binding expressions pushes updates into the
            // views.
            lifecycleOwner = this@MemberLoginFragment
        }
        return binding.root
    }

    /**
     * destroy view repository
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(repository)
        // Dismisses any progress dialog still showing so it does not remain after the view is
        // gone.
        DialogUtil.dismissProgressDialog()
    }

    /**
     * Goes on with the login after the member-auth-reset notice.
     */
    fun requestLogin() = finishWithResult()

    /**
     * Finishes the activity with an OK result carrying its own extras.
     */
    fun finishWithResult() {
        val activity = requireActivity()
        // Copies the launching intent's extras into the result, so the caller receives back what
        // it sent; setResult has to come before finish for the result to be delivered.
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtras(activity.intent)
        })
        activity.finish()
    }
}
