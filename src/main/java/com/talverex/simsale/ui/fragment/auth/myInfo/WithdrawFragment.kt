/*
 * Shows the withdrawal notice and starts the withdrawal request through RefundViewModel once the
 * member accepts a confirmation dialog. The fragment owns an AuthAPIRepository that observes its
 * lifecycle from onCreate to onDestroy. The view model is built on that same repository, and its
 * resultData is handed to WithdrawCompleteObserver.
 */
package com.talverex.simsale.ui.fragment.auth.myInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.viewmodel.RefundViewModel
import app.databinding.WithdrawBinding
import app.dialog.DialogUtil
import app.ui.auth.myinfo.callback.WithdrawCompleteObserver
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Withdrawal: the notice, the agreement box, then a confirmation before the member is removed.
 */
class WithdrawFragment : BaseBindingFragment<WithdrawBinding>(R.layout.fragment_withdraw) {

    /**
     * Lazy because requireActivity works only once the fragment is attached; it is first read in
     * onCreate.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: RefundViewModel by viewModels { RefundViewModel(repository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Observed with the fragment rather than the view as owner, so the observer is added once
        // for the fragment's whole life, not once per view.
        viewModel.resultData.observe(this, WithdrawCompleteObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_withdraw))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    fun withdrawConfirm() {
        // Nothing is requested until the member accepts the dialog. Setting loadTrigger to true is
        // the only thing here that starts the request.
        DialogUtil.showConfirmDialogWithListener(
            requireActivity(),
            getString(R.string.msg_withdraw_one_more_auth)
        ) { viewModel.loadTrigger.value = true }
    }
}
