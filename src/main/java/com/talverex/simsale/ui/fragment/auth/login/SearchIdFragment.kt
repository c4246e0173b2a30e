/*
 * Builds the find-ID screen by hand. onCreateView inflates a tab row and an empty container, and
 * onViewCreated inflates the data-bound form into that container. The view model's selectMenuType
 * holds the chosen tab: the tab listener writes it, SearchIdTabObserver reacts to it, and account
 * changes go to SearchIdMenuObserver. Search answers arrive through findResult for the fragment's
 * lifetime. showSearchResult opens the result page with the found ID and mbType.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.viewmodel.FindIdViewModel
import app.auth.login.observer.SearchIdMenuObserver
import app.auth.login.observer.SearchIdResultObserver
import app.auth.login.observer.SearchIdTabObserver
import app.databinding.SignUpInputBinding
import app.ui.binding2.TabSelectionCallback
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Find my ID by name and phone number (tab 0) or e-mail address (tab 1): a tab row over the find-ID
 * form (fragment_search_id_from, SignUpInputBinding).
 */
class SearchIdFragment : Fragment() {

    /** The tab row and the form's container, the views the find-ID observers use. */
    class Views(val tabLayout: TabLayout, val container: FrameLayout)

    /**
     * Lazy; its first access is the addObserver call in onCreate, and FindIdViewModel gets the
     * same instance.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    /**
     * Fragment-scoped, so the chosen tab and the typed values survive a view rebuild.
     */
    val viewModel: FindIdViewModel by viewModels { FindIdViewModel(repository) }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Views

    /**
     * Set in onViewCreated, after binding, because the form is inflated into binding.container.
     */
    lateinit var formBinding: SignUpInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.findResult.observe(this, SearchIdResultObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search_id_tabs, container, false)
        // The not-null assertions make a layout without searchIdTabs or searchIdForm fail here
        // with a NullPointerException instead of later.
        binding = Views(root.findViewById<TabLayout>(R.id.searchIdTabs)!!, root.findViewById<FrameLayout>(R.id.searchIdForm)!!)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachToParent is true, so the form is placed inside the container at once. Its bindings
        // read the view model and update with the view lifecycle.
        formBinding = DataBindingUtil.inflate<SignUpInputBinding>(layoutInflater, R.layout.fragment_search_id_from, binding.container, true).apply {
            setVariable(151, viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // A position is written only when it differs, so the observer does not run again for the
        // tab already stored.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionCallback { tab ->
            if (tab != null && viewModel.selectMenuType.value != tab.position) viewModel.selectMenuType.value = tab.position
        })
        viewModel.selectMenuType.observe(viewLifecycleOwner, SearchIdTabObserver(this))
        // Both observers are view-scoped and are re-added on each view creation; the old ones go
        // with the old view.
        viewModel.account.observe(viewLifecycleOwner, SearchIdMenuObserver(this))
        // Defaults to tab 0 only when no tab is stored. After a view rebuild, the fragment-scoped
        // view model keeps the tab chosen before.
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
        // Navigates by destination id rather than by an action. The keys mmbrId and mbType are the
        // ones SearchIdCompleteFragment reads.
        findNavController().navigate(
            R.id.searchIdCompleteFragment,
            bundleOf("mmbrId" to memberId, "mbType" to mbType)
        )
    }
}
