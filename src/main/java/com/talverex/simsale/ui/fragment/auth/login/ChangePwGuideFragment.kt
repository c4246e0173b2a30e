/*
 * Shows the form for replacing an expired password and routes the server's answers.
 * passwordChangeResult goes to ChangePwGuideResultObserver and sendCodeResult goes to
 * ChangePwGuideCompleteObserver; both are registered for the fragment's lifetime in onCreate. The
 * binding gets this fragment, the view model and the title_password_search string. The repository
 * observes the fragment's lifecycle between onCreate and onDestroy.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.viewmodel.PasswordViewModel
import app.auth.login.observer.ChangePwGuideCompleteObserver
import app.auth.login.observer.ChangePwGuideResultObserver
import app.databinding.FormFragmentBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * The password has expired: change it now (current, new, confirmation) or postpone the change.
 */
class ChangePwGuideFragment : BaseBindingFragment<FormFragmentBinding>(R.layout.fragment_change_pw_guide) {

    /**
     * Lazily created on its first access in onCreate; PasswordViewModel is built with this same
     * instance.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: PasswordViewModel by viewModels { PasswordViewModel(repository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Owned by the fragment rather than its view, so an answer arriving while the view is
        // destroyed still reaches its observer once the fragment starts.
        viewModel.passwordChangeResult.observe(this, ChangePwGuideResultObserver(this))
        viewModel.sendCodeResult.observe(this, ChangePwGuideCompleteObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_password_search))
        // Lets bound LiveData stop with the view instead of with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
