/*
 * Binds the sign-up complete layout to this fragment and the sign-up title. The fragment holds no
 * state of its own and makes no requests.
 */
package com.talverex.simsale.ui.fragment.auth.signup

import android.os.Bundle
import android.view.View
import app.databinding.SignUpCompleteBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R

/**
 * Welcome screen after joining; its buttons go on to the benefit banner or the cart.
 */
class SignUpCompleteFragment : BaseBindingFragment<SignUpCompleteBinding>(R.layout.fragment_sign_up_complete) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(139, getString(R.string.title_sign_up))
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
