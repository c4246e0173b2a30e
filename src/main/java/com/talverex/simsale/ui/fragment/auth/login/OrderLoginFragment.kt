/*
 * Lets the user log in before ordering and sends a new account to the sign-up terms. onCreate
 * registers the account check and the login results with their observers for the fragment's
 * lifetime. The layout gets this fragment, LoginViewModel and the title_require_login string.
 * navigateToTerms packs the sign-up kind, the join code and the account check answer into the
 * arguments of the terms screen.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.login.observer.OrderLoginAccountCheckObserver
import app.auth.login.observer.OrderLoginResultObserver
import app.databinding.OrderLoginBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Login before ordering: Kakao or Naver login, ID login, or going on as a guest.
 */
class OrderLoginFragment : BaseBindingFragment<OrderLoginBinding>(R.layout.fragment_order_login) {

    /**
     * Lazy; it is first used by addObserver in onCreate, and the view model is built with this
     * same instance.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: LoginViewModel by viewModels { LoginViewModel(repository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Both observers are owned by the fragment, not its view, so a result is not lost while
        // the view is destroyed. It arrives once the fragment is started again.
        viewModel.accountCheckResult.observe(this, OrderLoginAccountCheckObserver(this))
        viewModel.snsLoginResult.observe(this, OrderLoginResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_require_login))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, pairing with the addObserver in onCreate.
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    /**
     * The terms screen receives the keys signUpSort, smpl_join_cmpn_cd and accountCheckResponse.
     * bundleOf accepts accountCheckResponse only if its type is Parcelable or Serializable;
     * otherwise it throws IllegalArgumentException.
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
}
