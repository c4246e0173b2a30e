/*
 * Loads the cart web page into the base web fragment's WebView, using the address stored in the
 * saved version answer. The binding is made from the view that is already inflated, after the base
 * setup runs. onReload repeats the same load, so a reload always goes back to the cart address.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.WebCartBinding
import app.prefs.AppPrefs
import app.utils.loadUrlWithTokenWithPid
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * The cart, a web page: the cart address from the version answer, loaded with the app and login
 * headers and the device uid, so a guest's cart is found too.
 */
class CartFragment : BaseWebFragment(R.layout.fragment_cart) {
    private lateinit var binding: WebCartBinding

    /**
     * Read once per fragment; a missing link anywhere in the chain gives an empty URL.
     */
    private val url by lazy {
        AppPrefs.getVersion(requireContext()).links?.jpayLink?.link?.cartGet ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the base class sees the value during its own setup.
        displayHomeEnable = true
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout that is already inflated; the !! throws at once if the view has no
        // binding.
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setUrl(getString(R.string.title_cart_product))
        initWebView(binding.webView)
        binding.webView.loadUrlWithTokenWithPid(url, null)
    }

    override fun onReload() {
        binding.webView.loadUrlWithTokenWithPid(url, null)
    }
}
