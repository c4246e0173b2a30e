/*
 * Lists the member's delivery addresses and reacts to the view model's answers. onCreate wires the
 * list, the item menu, and the delete and set-default results to their handlers for the fragment's
 * lifetime. The two result kinds share DeliveryManageResultObserver and are told apart by its
 * first argument. onViewCreated binds the screen and calls enableEditing on the view model.
 */
package com.talverex.simsale.ui.fragment.auth.myInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.viewmodel.DeliveryViewModel
import app.databinding.FragmentDeliveryManageBinding
import app.ui.auth.myinfo.callback.DeliveryListLoader
import app.ui.auth.myinfo.callback.DeliveryMenuHandler
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.ui.activity.AuthActivity
import com.talverex.simsale.ui.adapter.my.DeliveryManageAdapter
import unnamed.DeliveryManageResultObserver

/**
 * The member's delivery addresses: edit, make default, delete, or add a new one.
 */
class DeliveryManageFragment : BaseBindingFragment<FragmentDeliveryManageBinding>(R.layout.fragment_delivery_manage) {

    /**
     * Uses the activity's myInfoRepository, so the host must be an AuthActivity; any other
     * activity throws ClassCastException.
     */
    val viewModel: DeliveryViewModel by viewModels {
        DeliveryViewModel((requireActivity() as AuthActivity).myInfoRepository)
    }

    /**
     * Built on first use with the activity and the same view model instance.
     */
    val adapter by lazy { DeliveryManageAdapter(requireActivity(), viewModel) }

    /**
     * Returns the same instance as viewModel.
     */
    fun deliveryViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.deliveryList.observe(this, DeliveryListLoader(this))
        viewModel.menuMap.observe(this, DeliveryMenuHandler(this))
        // Owned by the fragment, so a delete or set-default answer that arrives while the view is
        // gone waits until the fragment starts.
        viewModel.deleteResult.observe(this, DeliveryManageResultObserver<Any?>(0, this))
        viewModel.setDefaultResult.observe(this, DeliveryManageResultObserver<Any?>(1, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_menu_delivery))
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every view creation, including when the fragment comes back from the back stack.
        viewModel.enableEditing()
    }
}
