/*
 * Shows a home tab as a web page. After binding, BaseWebFragment's initWebView prepares the web
 * view together with its refresh layout, and then the tab's link is loaded. Pull-to-refresh
 * reloads the page currently shown. scrollToTop smoothly scrolls the surrounding scroll view
 * rather than the web view.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.data.viewmodel.ProductListViewModel
import app.databinding.HomeWebBinding
import app.store.main.ui.fragment.base.TabScrollable
import com.talverex.simsale.R
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * 웹 탭: a home tab whose page is the web address the menu gives it.
 */
class HomeWebFragment : BaseWebFragment(R.layout.fragment_home_web), TabScrollable {

    lateinit var binding: HomeWebBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    override fun scrollToTop() {
        // Guarded because it may be called before onViewCreated has assigned binding.
        if (this::binding.isInitialized) binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomeWebBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeWebFragment)
            setViewModel(viewModel)
        }
        initWebView(binding.webView, binding.refreshLayout)
        binding.webView.loadUrl(tab?.link ?: "")
        // reload keeps whatever page the user has navigated to inside the web view, rather than
        // going back to the tab's link.
        binding.refreshLayout.setOnRefreshListener { binding.webView.reload() }
    }
}
