/*
 * Hosts the member and guest login tabs and swaps the child fragment under the tab row. tabIndex
 * holds the selected tab: the tab listener writes to it and LoginTabObserver reacts to it. A
 * fragmentReturn result from a screen opened here is turned into a navigation to the destination
 * id it carries.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.auth.login.observer.LoginTabObserver
import app.databinding.LoginBinding
import app.ui.base.BaseBindingFragment
import app.ui.binding2.TabSelectionCallback
import com.talverex.simsale.R

/**
 * The ID login page: a member tab (MemberLoginFragment) and a guest order tab
 * (NonMemberLoginFragment).
 */
class LoginFragment : BaseBindingFragment<LoginBinding>(R.layout.fragment_login) {

    /**
     * Starts at 0. Its current value is delivered to LoginTabObserver as soon as the view
     * lifecycle starts, so the first tab is handled without any click.
     */
    private val tabIndex = MutableLiveData(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.lifecycleOwner = viewLifecycleOwner
        // A position is written only when it differs from the stored one, so reselecting a tab or
        // a null tab causes no extra update.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionCallback { tab ->
            if (tab != null && tabIndex.value != tab.position) tabIndex.value = tab.position
        })
        tabIndex.observe(viewLifecycleOwner, LoginTabObserver(this))
        // A screen opened from here (find ID) can ask for the next step when it closes.
        setFragmentResultListener("fragmentReturn") { _, bundle ->
            findNavController().navigate(bundle.getInt("next"))
        }
    }

    /**
     * Index 0 builds MemberLoginFragment directly. Any other index instantiates
     * NonMemberLoginFragment by class name through the fragment factory, so 1 and 5 both show the
     * guest tab. replace removes the previous child from the frame.
     */
    fun showTab(index: Int) {
        childFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, if (index == 0) MemberLoginFragment() else childFragmentManager.fragmentFactory
                .instantiate(requireContext().classLoader, "com.talverex.simsale.ui.fragment.auth.login.NonMemberLoginFragment"))
            .commit()
    }
}
