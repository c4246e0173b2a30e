/*
 * Entry screen for joining. The view model checks whether an account exists and runs the simple
 * sign-up, and its two result streams go to AccountCheckObserver and SignUpResultObserver. The
 * repository follows the fragment's lifecycle from onCreate to onDestroy. The binding gets this
 * fragment, the view model and the sign-up title.
 */
package com.talverex.simsale.ui.fragment.auth.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SignUpBinding
import app.ui.base.BaseBindingFragment
import app.ui.signup.terms.AccountCheckObserver
import app.ui.signup.terms.SignUpResultObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Sign-up start: join with Kakao or Naver, or go to the ID login page.
 */
class SignUpFragment : BaseBindingFragment<SignUpBinding>(R.layout.fragment_sign_up) {

    /**
     * Lazy because it needs the activity; it is first built on the addObserver call in onCreate.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: SignUpViewModel by viewModels { SignUpViewModel(repository) }

    /**
     * The screen this one was opened from (the order login hands the result straight back).
     */
    val previousDestinationId: Int?
        get() = findNavController().previousBackStackEntry?.destination?.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is built here, on first access, before the view model factory reads it
        // for the view model.
        lifecycle.addObserver(repository)
        viewModel.accountCheckResult.observe(this, AccountCheckObserver(this))
        viewModel.simpleSignUpResult.observe(this, SignUpResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_sign_up))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
