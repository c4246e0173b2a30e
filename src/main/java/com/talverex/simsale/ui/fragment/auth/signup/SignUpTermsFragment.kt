/*
 * Terms screen for a simple sign-up. The five term flags and select-all each drive an observer,
 * and submit sends the sign-up with an account type, code and token. When the accountCheckResponse
 * argument has mbType "1", a profile message is rebuilt from it and stored on the view model
 * before any observer is attached. The previous destination is put into destinationId once the
 * view exists, and the signUpSort argument is bound to the layout.
 */
package com.talverex.simsale.ui.fragment.auth.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.databinding.SignUpTermsBinding
import app.dialog.DialogUtil
import app.ui.base.BaseBindingFragment
import app.ui.signup.terms.SignUpCompleteObserver
import app.ui.signup.terms.TermsAllAgreedObserver
import app.ui.signup.terms.TermsClickListener
import app.ui.signup.terms.TermsSelectAllObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.data.model.NaverProfileMessage
import com.talverex.simsale.data.model.NaverProfileResponse
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Terms for joining with a Naver account (signUpSort "new", or "already" when the account still
 * lacks the agreements); submitting joins and logs in with the checked account.
 */
class SignUpTermsFragment : BaseBindingFragment<SignUpTermsBinding>(R.layout.fragment_simple_sign_up_terms) {

    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: SignUpViewModel by viewModels { SignUpViewModel(repository) }

    /**
     * The screen the terms were opened from.
     */
    val destinationId = MutableLiveData<Int>()

    /**
     * Read again from the arguments on every access. It is null when the argument is absent, and
     * doSubmit then uses the fallbacks.
     */
    private val accountCheckResponse: AccountCheckResponse?
        get() = arguments?.getParcelable("accountCheckResponse")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Only mbType "1" fills the profile; any other type, or no response at all, leaves
        // naverProfile unchanged.
        accountCheckResponse?.takeIf { it.mbType == "1" }?.let {
            // The code "00" and the null fields are passed as written; only the code, name, email
            // and token are taken from the checked account.
            viewModel.naverProfile = NaverProfileMessage(
                "00", null,
                NaverProfileResponse(it.mbCode, null, it.name, it.email, null, null, null, null, it.mbToken)
            )
        }
        viewModel.simpleSignUpResult.observe(this, SignUpCompleteObserver<Any?>(this))
        listOf(
            viewModel.ageLimitTerms, viewModel.accessTerms, viewModel.personalTerms,
            viewModel.thirdPersonalTerms, viewModel.marketingTerms
        ).forEach { it.observe(this, TermsAllAgreedObserver(this)) }
        viewModel.selectAll.observe(this, TermsSelectAllObserver(this))
        viewModel.viewClickEvent.observe(this, TermsClickListener<Any?>(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when nothing lies below this screen on the back stack.
        destinationId.value = findNavController().previousBackStackEntry?.destination?.id
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(130, arguments?.getString("signUpSort"))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    /**
     * Example: an account with type "2", code "A" and token "T" sends ("2", "A", "T"). With no
     * account, the type comes from the smpl_join_cmpn_cd argument (or is empty), and the code and
     * token are empty.
     */
    fun doSubmit() {
        val account = accountCheckResponse
        DialogUtil.showProgressDialog(requireActivity())
        viewModel.doSimpleSignUp(
            account?.mbType ?: arguments?.getString("smpl_join_cmpn_cd").orEmpty(),
            account?.mbCode.orEmpty(),
            account?.mbToken.orEmpty()
        )
    }
}
