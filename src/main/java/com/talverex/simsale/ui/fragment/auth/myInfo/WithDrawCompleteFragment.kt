/*
 * Shows the withdrawal-complete message and ends the hosting activity with RESULT_OK and a result
 * intent that asks for the home destination in a logged-out state. Pressing back and tapping
 * confirm both run onConfirmClick, so the caller gets the same result however the screen is left.
 */
package com.talverex.simsale.ui.fragment.auth.myInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.databinding.WithDrawCompleteBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R

/**
 * The member has withdrawn; confirming goes back to the home screen logged out.
 */
class WithDrawCompleteFragment : BaseBindingFragment<WithDrawCompleteBinding>(R.layout.fragment_withdraw_complete) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its owner, so it lives only as long as
        // the fragment does. Back presses are consumed and treated as confirm, so the activity
        // never closes without a result.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onConfirmClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(139, getString(R.string.msg_withdraw_complete))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun onConfirmClick() {
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("next", R.id.action_homeFragment)
            putExtra("isLogOut", true)
            // The launching intent's extras are copied in after next and isLogOut, so a key of the
            // same name in that intent overwrites them.
            putExtras(activity.intent)
        })
        // setResult runs before finish so that the result is the one delivered to the caller.
        activity.finish()
    }
}
