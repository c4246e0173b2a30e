package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.RestockListBinding
import app.prefs.AppPrefs
import app.utils.loadUrlWithToken
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * The products I asked a restock alert for, a web page: the restock list address from the version
 * answer, loaded with the login headers.
 */
class RestockListFragment : BaseWebFragment(R.layout.fragment_restock_list) {
    private lateinit var binding: RestockListBinding

    private val url by lazy { AppPrefs.getVersion(requireContext()).links?.restockListUrl ?: "" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        displayHomeEnable = true
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setUrl(getString(R.string.title_restock_notification))
        initWebView(binding.webView)
        binding.webView.loadUrlWithToken(url)
    }

    override fun onReload() {
        binding.webView.loadUrlWithToken(url)
    }
}
