/*
 * Shows a web page whose URL, title and toolbar flag come from fragment arguments, and leaves
 * through the navigation back stack on back, the close button, or a page message. When the loaded
 * URL is the stored address-search link, a page message becomes a postal number and address,
 * returned as a fragment result before popping.
 */
package com.talverex.simsale.ui.fragment.common

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import app.common.util.view.isStringNotEmpty
import app.prefs.AppPrefs
import app.databinding.CloseMenuActionBinding
import app.databinding.WebBinding
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.setFragmentResult
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.talverex.simsale.R

class UrlFragment : BaseWebFragment(R.layout.fragment_url) {

    /**
     * A missing arguments bundle or key gives an empty string. onCreate reports it with a short
     * toast, and onViewCreated still loads the empty URL.
     */
    val url by lazy {
        arguments?.getString("url", "") ?: ""
    }

    val title by lazy {
        arguments?.getString("title", "")
    }

    val useToolbar by lazy {
        arguments?.getBoolean("useToolbar", true)
    }

    lateinit var binding: WebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as owner, so it is active only while the
        // fragment is. It replaces the activity's default back handling with a back-stack pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "URL 이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.close_menu_close_black, menu)
        menu.findItem(R.id.menu_close).let {
            CloseMenuActionBinding.bind(it.actionView).apply {
                closeButton.setOnClickListener {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebBinding.bind(view).apply {
            setLifecycleOwner(this@UrlFragment)
            title = this@UrlFragment.title
            useToolbar = this@UrlFragment.useToolbar
            setVariable(41, this@UrlFragment)
        }
        initWebView(binding.webView, binding.refreshLayout)

        binding.webView.loadUrl(url)

        // Pull-to-refresh reloads the argument URL, not whatever page the web view has moved to
        // since.
        binding.refreshLayout.setOnRefreshListener {
            binding.webView.loadUrl(url)
        }
    }

    override fun receiveMessage(type: Int, msg: String) {
        // Messages are ignored unless the stored addressUrl is non-empty and equals this page's
        // URL. An empty message just pops the screen.
        if (AppPrefs.getLink(requireActivity()).addressUrl.let { it.isStringNotEmpty() && it == url }) {
            if (msg.isEmpty()) {
                findNavController().popBackStack()
            } else {
                // msg has the form "postalNumber,address"
                val index = msg.indexOf(",")
                // For "06234,Main Street 5", index is 5, so zipCode is "06234" and detailAddress
                // is "Main Street 5". Only the first comma splits.
                val zipCode = msg.substring(0, index)
                val detailAddress = msg.substring(index + 1, msg.length)

                setFragmentResult(
                    "fragmentReturn",
                    bundleOf("postalNumber" to zipCode, "address" to detailAddress)
                )
                findNavController().popBackStack()
            }

        }
    }
}
