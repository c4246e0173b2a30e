/*
 * Shows the list of terms documents held by ServiceTermsViewModel. The repository is made lazily
 * on the activity and added as an observer of this fragment's lifecycle from onCreate until
 * onDestroy. The terms and termsItem LiveData go to observers bound to this fragment.
 * onViewCreated hands the binding its variables by numeric id, attaches the adapter and then sets
 * refreshRequest to ask for the list.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ProductListBinding
import app.order.callback.ServiceTermsObserver
import app.order.callback.TermsItemObserver
import app.support.viewmodel.ServiceTermsViewModel
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.ServiceTermsAdapter

/**
 * Terms of use: the list of terms documents from terms.php; a tapped row opens its page in the
 * shared URL screen.
 */
class ServiceTermsFragment : BaseBindingFragment<ProductListBinding>(R.layout.fragment_terms) {

    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    private val viewModel by viewModels<ServiceTermsViewModel> { ServiceTermsViewModel(repository) }

    val adapter by lazy { ServiceTermsAdapter(requireActivity(), viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the LiveData observers, so the repository gets this fragment's lifecycle
        // events from the start.
        lifecycle.addObserver(repository)
        viewModel.terms.observe(this, ServiceTermsObserver(this))
        viewModel.termsItem.observe(this, TermsItemObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // 41 fragment, 151 view model, 139 title
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_terms_use))
        binding.list.adapter = adapter
        viewModel.refreshRequest.value = true
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, so the repository is no longer attached to this
        // fragment's lifecycle once it is destroyed.
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
