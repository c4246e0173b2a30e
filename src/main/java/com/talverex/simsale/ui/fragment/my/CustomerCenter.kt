/*
 * Customer centre list driven by CsMainViewModel. onCreate registers observers for the selected
 * row, the cs view and the page data, then sets infoTrigger to ask for the page. The page's notice
 * and FAQ lists go into the two nested adapters of CustomerCenterAdapter. A showCallDialog value
 * of true is turned into loadTrigger. The repository follows the fragment's lifecycle until
 * onDestroy.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.ListLoadingBinding
import app.order.callback.CustomerCenterObserver
import app.order.callback.CustomerCenterObserver2
import app.support.viewmodel.CsMainViewModel
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.my.CustomerCenterAdapter

/**
 * Customer centre (cs_page.php): the latest notices and FAQ, partner and bulk-purchase enquiries,
 * the Kakao channel and chat, and the phone line.
 */
class CustomerCenter : BaseBindingFragment<ListLoadingBinding>(R.layout.fragment_customer_center) {

    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    val vm by viewModels<CsMainViewModel> { CsMainViewModel(repository) }

    /**
     * Built on first use, by the csPage observer or in onViewCreated, whichever runs first. It
     * lives with the fragment, so a re-created view gets the same adapter.
     */
    private val adapter by lazy { CustomerCenterAdapter(this, vm) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        vm.selectedView.observe(this, CustomerCenterObserver2(this))
        vm.csView.observe(this, CustomerCenterObserver(this))
        vm.csPage.observe(this, Observer { page ->
            adapter.noticeAdapter.submitList(page?.noticeList)
            adapter.faqAdapter.submitList(page?.faqList)
        })
        // The phone row asks the server which counselling channel is open (get_view_cs.php);
        // CustomerCenterObserver dials, opens the chat or explains.
        vm.showCallDialog.observe(this, Observer { show ->
            if (show == true) vm.loadTrigger.value = true
        })
        // Set after all the observers are in place.
        vm.infoTrigger.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // 41 fragment, 151 view model, 139 title
        binding.setVariable(41, this)
        binding.setVariable(151, vm)
        binding.setVariable(139, getString(R.string.title_customer_center))
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
