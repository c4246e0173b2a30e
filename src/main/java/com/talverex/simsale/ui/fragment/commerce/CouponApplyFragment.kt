/*
 * Hosts the coupon-apply web page in the base web fragment and closes when the page sends one of
 * its closing message types. The URL comes from the stored version answer and the product index
 * from the productIdx argument. Each of them falls back to an empty string when missing.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.WebViewBinding5
import app.prefs.AppPrefs
import app.utils.loadUrlWithProductId
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * Applying one of my coupons to a product, a web page: the coupon apply address from the version
 * answer, loaded with the product's idx header. The page reports 1012/1013 when a coupon was
 * applied (the coupon socket brings the price to the product screen) and 1003 to close.
 */
class CouponApplyFragment : BaseWebFragment(R.layout.fragment_coupon_apply) {
    private lateinit var binding: WebViewBinding5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        initWebView(binding.webView)
        // Read on each view creation, so a rebuilt view uses whatever version answer is stored at
        // that point.
        val url = AppPrefs.getVersion(requireContext()).links?.jpayLink?.link?.couponAppform ?: ""
        binding.webView.loadUrlWithProductId(url, arguments?.getString("productIdx") ?: "")
    }

    override fun receiveMessage(type: Int, msg: String) {
        // the bridge calls in on the page's thread
        when (type) {
            // isAdded is checked inside the posted block because the fragment may already be gone
            // when it runs. All other message types are ignored.
            1003, 1012, 1013 -> view?.post { if (isAdded) findNavController().popBackStack() }
        }
    }
}
