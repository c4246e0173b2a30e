/*
 * Shows a titled web page. The title argument, or the default completion title, goes to the
 * binding, and the url argument, when present, is loaded through loadUrlWithTokenWithPid.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.OrderWebBinding2
import app.utils.loadUrlWithTokenWithPid
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * The order completion page the order screen hands over when the payment page reaches /order/ok;
 * without an address only the title is shown.
 */
class OrderCompleteFragment : BaseWebFragment(R.layout.fragment_order_complete) {
    private lateinit var binding: OrderWebBinding2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding's url variable receives the title text, not the address.
        binding.setUrl(arguments?.getString("title") ?: getString(R.string.title_order_complete))
        // The web view is set up before anything loads into it; a null or empty url argument loads
        // nothing, leaving only the title.
        initWebView(binding.webView)
        val url = arguments?.getString("url")
        if (!url.isNullOrEmpty()) binding.webView.loadUrlWithTokenWithPid(url, null)
    }
}
