/*
 * Shows the recently viewed products through RecentProductViewModel and lets the user check rows
 * and delete them. The view model's repository is built on the fragment's context. onCreate ties
 * the view model's list, edit-mode, all-selected and loading LiveData to observers owned by the
 * fragment, not by its view, so they stay registered across view recreation. onViewCreated gives
 * the binding its title, view model and this fragment, attaches the adapter and sets queryTrigger.
 * The adapter works on the same view model instance and reports taps back through
 * RecentProductListener.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.data.model.recent.RecentProduct
import app.databinding.RecentProductBinding3
import app.order.callback.RecentProductObserver
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.commerce.RecentProductViewModel
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.RecentProductRepository
import com.talverex.simsale.ui.adapter.RecentProductAdapter

/**
 * Recently viewed products, newest first, from Room; in edit mode rows are checked and the
 * checked ones deleted.
 */
class RecentProductFragment :
    BaseBindingFragment<RecentProductBinding3>(R.layout.fragment_recent_product),
    RecentProductAdapter.RecentProductListener {

    val viewModel: RecentProductViewModel by viewModels {
        viewModelFactory { RecentProductViewModel(RecentProductRepository(requireContext())) }
    }

    val adapter: RecentProductAdapter by lazy {
        // Built on first use, which is when onViewCreated attaches it; it shares this fragment's
        // view model and takes the fragment as listener for the go and item callbacks.
        RecentProductAdapter(requireContext(), viewModel).also { it.listener = this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.recentProducts.observe(this, RecentProductObserver(this))
        viewModel.editMode.observe(this, unnamed.RecentProductObserver<Boolean>(0, this))
        viewModel.allSelected.observe(this, unnamed.RecentProductObserver<Boolean>(1, this))
        // the adapter writes its all-checked state into isLoading
        viewModel.isLoading.observe(this, unnamed.RecentProductObserver<Boolean>(2, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTitle(getString(R.string.title_recent_product))
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        binding.list.adapter = adapter
        // Setting the trigger is what starts the query, and it is set on every onViewCreated, so
        // coming back to this screen with a new view asks again.
        viewModel.queryTrigger.value = true
    }

    fun updateCheckAllButton(checked: Boolean) {
        binding.selectAllText.isSelected = checked
    }

    /** Deletes the checked products and leaves edit mode. */
    fun deleteItem() {
        // The checked indexes are read from the adapter at this moment and handed to the view
        // model before edit mode is toggled.
        viewModel.deleteSelected(adapter.getSelectedIndexes())
        viewModel.toggleEditMode()
    }

    override fun onGoClick() {
        DataBinding.goHome(this)
    }

    override fun onItemClick(item: RecentProduct) {
        // Opens product detail through the global action, passing the row's idx under the
        // productIdx key.
        findNavController().navigate(R.id.action_global_productDetailFragment, bundleOf("productIdx" to item.idx))
    }
}
