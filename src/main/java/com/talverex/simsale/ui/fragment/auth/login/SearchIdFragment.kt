package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.viewmodel.FindIdViewModel
import app.auth.login.observer.SearchIdMenuObserver
import app.auth.login.observer.SearchIdResultObserver
import app.auth.login.observer.SearchIdTabObserver
import app.databinding.SearchIdCompleteBinding
import app.databinding.SignUpInputBinding
import app.ui.base.BaseBindingFragment
import app.ui.binding2.TabSelectionCallback
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Find my ID by name and phone number (tab 0) or e-mail address (tab 1).
 */
class SearchIdFragment : BaseBindingFragment<SearchIdCompleteBinding>(R.layout.fragment_search_id) {

    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: FindIdViewModel by viewModels { FindIdViewModel(repository) }

    lateinit var formBinding: SignUpInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.findResult.observe(this, SearchIdResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(139, getString(R.string.title_login_id))
        binding.lifecycleOwner = viewLifecycleOwner
        formBinding = SignUpInputBinding.inflate(layoutInflater, binding.container, true).apply {
            setVariable(151, viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectionCallback { tab ->
            if (tab != null && viewModel.selectMenuType.value != tab.position) viewModel.selectMenuType.value = tab.position
        })
        viewModel.selectMenuType.observe(viewLifecycleOwner, SearchIdTabObserver(this))
        viewModel.account.observe(viewLifecycleOwner, SearchIdMenuObserver(this))
        if (viewModel.selectMenuType.value == null) viewModel.selectMenuType.value = 0
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    /**
     * Opens the result: the found ID, or a "not found" page named by resultType.
     */
    fun showSearchResult(memberId: String, mbType: String) {
        findNavController().navigate(
            R.id.searchIdCompleteFragment,
            bundleOf("mmbrId" to memberId, "mbType" to mbType)
        )
    }
}
