/*
 * Collects the new password, its confirmation and, when executeType is not 0, the current
 * password, then hands the server's two answers to their observers. onCreate seeds csrfToken and
 * id from the arguments and registers the result observers for the fragment's whole life.
 * onViewCreated binds the form and adds one text observer per field on the view lifecycle. The
 * repository observes the fragment's lifecycle from onCreate until onDestroy.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.viewmodel.CancelOrderViewModel
import app.auth.login.observer.ChangePwFeedbackObserver
import app.auth.login.observer.ChangePwResultObserver
import app.databinding.ChangePwBinding
import app.dialog.DialogUtil
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository
import unnamed.ChangePwTextObserver

/**
 * New password. executeType 0 (default): after the reset code was checked (csrfToken, id);
 * executeType 1: the logged-in member changes it from my info and gives the current one too.
 */
class ChangePwFragment : BaseBindingFragment<ChangePwBinding>(R.layout.fragment_change_pw) {

    companion object {
        /**
         * Exposes the protected binding through the companion, so code holding only the fragment
         * can reach it.
         */
        fun getBinding(fragment: ChangePwFragment) = fragment.binding

        /**
         * True only when the new password and its confirmation are both non-empty and, unless
         * executeType is 0, the current password is non-empty too. For example, executeType 1 with
         * both new fields filled but an empty current password gives false.
         */
        fun isInputValid(fragment: ChangePwFragment) = fragment.viewModel.run {
            !changePw.value.isNullOrEmpty() && !changePwCheck.value.isNullOrEmpty() &&
                (fragment.executeType == 0 || !currentPw.value.isNullOrEmpty())
        }
    }

    /**
     * Created on first access, which is the addObserver call in onCreate, so an activity is
     * attached by then. The view model works with this same instance.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    /**
     * Scoped to this fragment, so it outlives view rebuilds but not the fragment itself.
     */
    val viewModel: CancelOrderViewModel by viewModels { CancelOrderViewModel(repository) }

    /**
     * Read from the arguments on every access. A missing bundle or a missing key both give 0.
     */
    private val executeType: Int
        get() = arguments?.getInt("executeType", 0) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // A missing csrfToken or id is stored as an empty string rather than null.
        viewModel.csrfToken.value = arguments?.getString("csrfToken").orEmpty()
        viewModel.id.value = arguments?.getString("id").orEmpty()
        // Observed with the fragment as owner, not its view. A result that arrives while the view
        // is gone is delivered once the fragment is started again.
        viewModel.changePwResponse.observe(this, ChangePwResultObserver(this))
        viewModel.updatePwResponse.observe(this, ChangePwFeedbackObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(35, executeType)
        binding.lifecycleOwner = viewLifecycleOwner
        // The three field observers are told apart by their first argument and are removed
        // together with the view.
        viewModel.currentPw.observe(viewLifecycleOwner, ChangePwTextObserver(0, this))
        viewModel.changePw.observe(viewLifecycleOwner, ChangePwTextObserver(1, this))
        viewModel.changePwCheck.observe(viewLifecycleOwner, ChangePwTextObserver(2, this))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, mirroring the registration in onCreate.
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    fun dismissLoading() {
        // Closes the progress dialog held by DialogUtil; nothing in this class opens it.
        DialogUtil.dismissProgressDialog()
    }
}
