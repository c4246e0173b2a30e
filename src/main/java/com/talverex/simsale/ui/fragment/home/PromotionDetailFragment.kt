/*
 * Loads a promotion page in a web view, using the promotion link stored in AppPrefs plus the
 * promotion's index. The navigation arguments may carry the Promotion object, only its index, or
 * both. args normalizes them and url picks the index, and both are computed once, on first use.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.data.viewmodel.SpecialViewModel
import app.databinding.SwipeWebViewBinding
import app.prefs.AppPrefs
import app.ui.callback.PromotionDetailFragmentArgs
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.fragment.common.BaseWebFragment

/**
 * 프로모션 상세: the promotion's web page; its product and special links open in the app.
 */
class PromotionDetailFragment : BaseWebFragment(R.layout.fragment_promotion_detail) {

    lateinit var binding: SwipeWebViewBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: SpecialViewModel by viewModels { SpecialViewModel(repository) }
    // A deep link (view://...?promotion_idx=) brings only promotionIdx; the promotion itself is then loaded by its index.
    private val args by lazy {
        // A copy is filled in, so requireArguments stays as it was; each missing key is added as
        // null so that fromBundle finds both.
        PromotionDetailFragmentArgs.fromBundle(android.os.Bundle(requireArguments()).apply {
            if (!containsKey("promotion")) putParcelable("promotion", null)
            if (!containsKey("promotionIdx")) putString("promotionIdx", null)
        })
    }

    private val url by lazy {
        // The explicit index wins over the promotion's own: a promotionIdx of "12" gives
        // ?promotion_idx=12 whatever the promotion holds.
        val idx = args.promotionIdx ?: args.promotion?.specialIdx?.toString() ?: ""
        "${AppPrefs.getLink(requireContext()).prmtUrl}?promotion_idx=$idx"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<SwipeWebViewBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PromotionDetailFragment.viewModel
        }
        binding.toolbar.label.text = args.promotion?.specialTitle ?: ""
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        initWebView(binding.webView, binding.refreshLayout)
        binding.webView.loadUrl(url)
        // Loads url again rather than reloading, so a refresh after following links inside the
        // page returns to the promotion itself.
        binding.refreshLayout.setOnRefreshListener { binding.webView.loadUrl(url) }
    }
}
