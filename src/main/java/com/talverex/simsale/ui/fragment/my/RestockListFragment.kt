/*
 * Lists the product options the member asked restock alerts for, taken from
 * MyPageViewModel.userInfo. The view model is built from four repositories on the fragment's
 * context. onViewCreated attaches the adapter and calls loadUserData, and the observer set up in
 * onCreate puts the rstkNtfcList entries into the adapter and shows the empty view when there are
 * none.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.RestockListBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.MyInfoRepository
import com.talverex.simsale.repository.RecentProductRepository
import com.talverex.simsale.ui.adapter.my.RestockProductAdapter

/**
 * The product options I asked a restock alert for, from the member's my-page information.
 */
class RestockListFragment : BaseBindingFragment<RestockListBinding>(R.layout.fragment_restock_list) {

    private val viewModel: MyPageViewModel by viewModels {
        viewModelFactory {
            MyPageViewModel(
                AuthAPIRepository(requireContext()), CommonAPIRepository(requireContext()),
                RecentProductRepository(requireContext()), MyInfoRepository(requireContext())
            )
        }
    }

    private val adapter by lazy { RestockProductAdapter(requireContext(), viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so results arrive only once the fragment is
        // started, after onViewCreated has attached the adapter; a null info, list holder or list
        // all give an empty list.
        viewModel.userInfo.observe(this) { info ->
            val list = info?.rstkNtfcList?.list ?: emptyList()
            adapter.submitList(list)
            // Gone rather than invisible when there are rows, so the empty view takes no space
            // over the list.
            binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTitle(getString(R.string.title_restock_notification))
        binding.recyclerView.adapter = adapter
        viewModel.loadUserData()
    }
}
