/*
 * Loads a web page whose address comes from the stored version info, passing the push id along.
 * Pull-to-refresh reloads the same address and id. The binding is taken from the view the base
 * class inflated, then handed to initWebView together with the refresh layout.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewFragmentBinding
import app.prefs.AppPrefs
import app.ui.callback.CouponFragmentArgs
import app.utils.loadUrlWithTokenWithPid
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * The coupon box, a web page: the coupon form address from the version answer, loaded with the
 * login headers and, when a push opened it, the push number; pulling down reloads it.
 */
class CouponFragment : BaseWebFragment(R.layout.fragment_coupon) {
    private lateinit var binding: WebViewFragmentBinding

    /**
     * With no arguments, an empty Bundle is passed, so fromBundle always gets one.
     */
    private val pushId by lazy { CouponFragmentArgs.fromBundle(arguments ?: Bundle()).pushId }
    /**
     * Any null along the chain ends in an empty string. The value is read once and kept for every
     * reload.
     */
    private val url by lazy { AppPrefs.getVersion(requireContext()).links?.jpayLink?.link?.couponForm ?: "" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        displayHomeEnable = true
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setUrl(getString(R.string.title_coupon))
        initWebView(binding.webView, binding.refreshLayout)
        // A reload uses the same url and pushId as the first load.
        binding.refreshLayout.setOnRefreshListener { onReload() }
        binding.webView.loadUrlWithTokenWithPid(url, pushId)
    }

    override fun onReload() {
        binding.webView.loadUrlWithTokenWithPid(url, pushId)
    }
}
