/*
 * Loads the points list web page, whose address comes from the stored version info, with the login
 * headers. Pull-to-refresh reloads the same address. The binding is taken from the view the base
 * class inflated.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewHomeBinding
import app.prefs.AppPrefs
import app.utils.loadUrlWithToken
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * My points, a web page: the points list address from the version answer, loaded with the login
 * headers; pulling down reloads it.
 */
class MyPointListFragment : BaseWebFragment(R.layout.fragment_my_point_list) {
    private lateinit var binding: WebViewHomeBinding

    /**
     * A null links value or a null address gives an empty string. The value is read once and
     * reused on every reload.
     */
    private val url by lazy { AppPrefs.getVersion(requireContext()).links?.myRsmnListUrl ?: "" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        displayHomeEnable = true
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setUrl(getString(R.string.title_point))
        initWebView(binding.webView, binding.refreshLayout)
        // Refreshing calls onReload, which loads the same url again.
        binding.refreshLayout.setOnRefreshListener { onReload() }
        binding.webView.loadUrlWithToken(url)
    }

    override fun onReload() {
        binding.webView.loadUrlWithToken(url)
    }
}
