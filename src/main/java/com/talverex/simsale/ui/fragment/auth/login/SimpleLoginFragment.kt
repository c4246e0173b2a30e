/*
 * Starts the login flow. Login results and account checks come back through two observers
 * registered in onCreate for the fragment's lifetime. From here the flow goes one of three ways:
 * to the sign-up terms for a new account, to the ID and guest login page, or out of the activity
 * with RESULT_OK once the user is logged in. The repository observes the fragment's lifecycle
 * between onCreate and onDestroy.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.login.observer.AccountCheckObserver
import app.auth.login.observer.SimpleLoginResultObserver
import app.databinding.SimpleLoginBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * The first login screen: Kakao or Naver login, or the ID/guest login page.
 */
class SimpleLoginFragment : BaseBindingFragment<SimpleLoginBinding>(R.layout.fragment_simple_login) {

    /**
     * Created on first access in onCreate and shared with LoginViewModel.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: LoginViewModel by viewModels { LoginViewModel(repository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Owned by the fragment rather than the view, so an answer that arrives while the view is
        // gone is delivered when the fragment starts again.
        viewModel.accountCheckResult.observe(this, AccountCheckObserver(this))
        viewModel.snsLoginResult.observe(this, SimpleLoginResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        // Removed before super.onDestroy, matching the addObserver in onCreate.
        super.onDestroy()
    }

    /**
     * Uses the same action and keys as OrderLoginFragment's navigateToTerms, so the terms screen
     * is entered the same way from both. accountCheckResponse must be Parcelable or Serializable,
     * or bundleOf throws.
     */
    fun navigateToTerms(signUpSort: String, smplJoinCmpnCd: String, accountCheckResponse: AccountCheckResponse) {
        findNavController().navigate(
            R.id.action_signUpTerms,
            bundleOf(
                "signUpSort" to signUpSort,
                "smpl_join_cmpn_cd" to smplJoinCmpnCd,
                "accountCheckResponse" to accountCheckResponse
            )
        )
    }

    /**
     * Ends the login: the caller gets RESULT_OK with the extras it started this screen with.
     */
    fun completeLogin() {
        val activity = requireActivity()
        // The new Intent carries the starting intent's extras, so values the caller passed in come
        // back with the result.
        activity.setResult(Activity.RESULT_OK, Intent().apply { putExtras(activity.intent) })
        activity.finish()
    }

    fun showLoginPage() {
        // The login page is pushed on top, so Back returns here.
        findNavController().navigate(R.id.action_login)
    }
}
