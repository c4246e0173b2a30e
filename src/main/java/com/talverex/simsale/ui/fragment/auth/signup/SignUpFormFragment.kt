/*
 * Runs the ID-and-password sign-up form. SignUpViewModel holds the fields and the five term flags,
 * and onCreate hangs one observer on each stream, so agreement, select-all, the ID field, the ID
 * check, field errors, the login result and clicks each update the screen separately. The
 * repository observes the fragment's lifecycle and is released in onDestroy, after the disposables
 * are cleared. Submitting shows a progress dialog and asks the view model to sign up; the outcome
 * comes back through the observed streams.
 */
package com.talverex.simsale.ui.fragment.auth.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SignUpFormFragmentBinding
import app.dialog.DialogUtil
import app.ui.base.BaseBindingFragment
import app.ui.signup.terms.AllTermsAgreedObserver
import app.ui.signup.terms.ClearMessageObserver
import app.ui.signup.terms.FieldErrorObserver
import app.ui.signup.terms.SignUpClickListener
import app.ui.signup.terms.SignUpFlagsObserver
import app.ui.signup.terms.SignUpIdCheckObserver
import app.ui.signup.terms.SignUpLoginObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * Joining with an ID and password: the member form with the terms under it; a joined member is
 * logged in and shown the sign-up complete screen.
 */
class SignUpFormFragment : BaseBindingFragment<SignUpFormFragmentBinding>(R.layout.fragment_sign_up_form) {

    /**
     * Lazy because requireActivity needs an attached fragment; it is built on its first use in
     * onCreate.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: SignUpViewModel by viewModels { SignUpViewModel(repository) }

    /**
     * Holds subscriptions that other code adds. It is disposed once in onDestroy, and anything
     * added after that is disposed at once.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Read fresh from the nav back stack on each access; null when this screen is the first
     * destination.
     */
    val previousDestinationId: Int?
        get() = findNavController().previousBackStackEntry?.destination?.id

    /**
     * Falls back to "new" when the argument is missing or null.
     */
    val signUpSort: String
        get() = arguments?.getString("signUpSort") ?: "new"

    /**
     * Null when no simple-join code was passed in.
     */
    val smplJoinCmpnCd: String?
        get() = arguments?.getString("smpl_join_cmpn_cd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.run {
            // Each of the five term flags gets its own AllTermsAgreedObserver, so a change to any
            // one of them re-checks the all-agreed state.
            listOf(ageLimitTerms, accessTerms, personalTerms, thirdPersonalTerms, marketingTerms)
                .forEach { it.observe(this@SignUpFormFragment, AllTermsAgreedObserver(this@SignUpFormFragment)) }
            selectAll.observe(this@SignUpFormFragment, SignUpFlagsObserver(this@SignUpFormFragment))
            // Any edit to the id field reaches ClearMessageObserver, separately from the result of
            // the ID check below it.
            id.observe(this@SignUpFormFragment, ClearMessageObserver(this@SignUpFormFragment))
            idCheckResult.observe(this@SignUpFormFragment, SignUpIdCheckObserver(this@SignUpFormFragment))
            responseError.observe(this@SignUpFormFragment, FieldErrorObserver(this@SignUpFormFragment))
            loginResult.observe(this@SignUpFormFragment, SignUpLoginObserver(this@SignUpFormFragment))
            viewClickEvent.observe(this@SignUpFormFragment, SignUpClickListener(this@SignUpFormFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    /**
     * Sends the form (after the member confirmed joining without the marketing consent).
     */
    fun doSubmit() {
        // The progress dialog is shown before the request starts, so it is already up when the
        // result observers fire.
        DialogUtil.showProgressDialog(requireActivity())
        viewModel.doSignUp()
    }
}
