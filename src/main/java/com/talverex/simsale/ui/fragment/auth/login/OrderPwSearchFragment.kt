/*
 * Runs a guest's order password search. A confirm click recorded in the view model is turned into
 * a submit by setting submitTrigger to true. The answer, cancelResult, goes to
 * OrderPwSearchResultObserver. Both observers belong to the fragment, and the repository observes
 * the fragment's lifecycle from onCreate to onDestroy.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.viewmodel.CancelOrderViewModel
import app.auth.login.observer.OrderPwSearchResultObserver
import app.databinding.OrderPwSearchBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * A guest finds the order password: order number, buyer name and phone; the password is sent to
 * the buyer and the answer shown.
 */
class OrderPwSearchFragment : BaseBindingFragment<OrderPwSearchBinding>(R.layout.fragment_order_password_search) {

    /**
     * Lazy; first reached through addObserver in onCreate and shared with the view model.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: CancelOrderViewModel by viewModels { CancelOrderViewModel(repository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // Every click writes true, even when the trigger already holds true, so each click
        // produces a new emission.
        viewModel.confirmClicked.observe(this) { viewModel.submitTrigger.value = true }
        viewModel.cancelResult.observe(this, OrderPwSearchResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_password_search))
        // Bound LiveData follows the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
