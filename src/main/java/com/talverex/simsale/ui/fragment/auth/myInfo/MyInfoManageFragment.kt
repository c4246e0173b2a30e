/*
 * Shows the member's info and passes menu clicks to MyInfoMenuClickHandler. The view model is
 * activity-scoped, so fragments of the same activity that ask for it through activityViewModels
 * share its data. loadMyInfoManage fills it each time the view is created.
 */
package com.talverex.simsale.ui.fragment.auth.myInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.account.viewmodel.MyInfoViewModel2
import app.databinding.MyInfoManageBinding
import app.ui.auth.myinfo.callback.MyInfoMenuClickHandler
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.loadMyInfoManage
import com.talverex.simsale.ui.activity.AuthActivity
import kotlinx.coroutines.launch

/**
 * My info: ID, name, phone, e-mail and delivery addresses, with links to edit them.
 */
class MyInfoManageFragment : BaseBindingFragment<MyInfoManageBinding>(R.layout.fragment_my_info_manage) {

    /**
     * The factory casts the activity to AuthActivity for myInfoRepository, so another host throws
     * ClassCastException.
     */
    val viewModel: MyInfoViewModel2 by activityViewModels {
        MyInfoViewModel2((requireActivity() as AuthActivity).myInfoRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click handler is owned by the fragment, while the view-related bindings use the view
        // lifecycle.
        viewModel.clickedViewData.observe(this, MyInfoMenuClickHandler(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(139, getString(R.string.title_member_info_input))
        binding.lifecycleOwner = viewLifecycleOwner
        // Launched in the view lifecycle's scope, so the coroutine is cancelled when the view is
        // destroyed and started again with each new view.
        viewLifecycleOwner.lifecycleScope.launch { loadMyInfoManage(viewModel) }
    }
}
