/*
 * Asks the member to confirm identity before my info or before withdrawal, and hands the login
 * answer to IdAuthorizeResultHandler. The purpose, idAuthType, comes from the arguments or,
 * failing that, from the activity's intent. It chooses the title and is bound to the layout
 * together with the stored login's mbType.
 */
package com.talverex.simsale.ui.fragment.auth.myInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.account.viewmodel.LoginViewModel2
import app.databinding.IdAuthorizeBinding
import app.prefs.AppPrefs
import app.ui.auth.myinfo.callback.IdAuthorizeResultHandler
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.repository.AuthAPIRepository

/**
 * Confirms who the member is (password, or Kakao/Naver sign-in) before my info (idAuthType
 * "myInfo") or the withdrawal ("withdraw").
 */
class IdAuthorizeFragment : BaseBindingFragment<IdAuthorizeBinding>(R.layout.fragment_id_authorize) {

    /**
     * Lazy; first reached through addObserver in onCreate and shared with LoginViewModel2.
     */
    private val repository by lazy { AuthAPIRepository(requireActivity()) }

    val viewModel: LoginViewModel2 by viewModels { LoginViewModel2(repository) }

    val contextHolder: Fragment
        get() = this

    /**
     * Fragment arguments take precedence. The intent extra is read only when the arguments are
     * missing or lack the key, and if both are missing the result is null.
     */
    private val idAuthType: String?
        get() = arguments?.getString("idAuthType") ?: requireActivity().intent.getStringExtra("idAuthType")

    /**
     * Only the exact string withdraw counts; null and myInfo both give false.
     */
    val isWithdraw: Boolean
        get() = idAuthType == "withdraw"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.loginResult.observe(this, IdAuthorizeResultHandler(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, viewModel)
        binding.setVariable(47, idAuthType)
        // A missing saved login binds null.
        binding.setVariable(90, AppPrefs.getLogin(requireActivity())?.mbType)
        // For example, idAuthType withdraw gives title_withdraw, and any other value, null
        // included, gives title_member_info_input.
        binding.setVariable(139, getString(if (isWithdraw) R.string.title_withdraw else R.string.title_member_info_input))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
