/*
 * Ends the password change with one confirm button. If the password search screen is still on the
 * stack, the button unwinds to the page under it. Otherwise it ends the hosting activity with
 * RESULT_OK. The binding receives this fragment for its click handler and the
 * title_password_search string.
 */
package com.talverex.simsale.ui.fragment.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.ChangePwCompleteFragmentBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R

/**
 * The password was changed: back to the login page, or, when the change followed an expired
 * password at login, the login ends.
 */
class ChangePwCompleteFragment : BaseBindingFragment<ChangePwCompleteFragmentBinding>(R.layout.fragment_change_pw_complete) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(139, getString(R.string.title_password_search))
        // Bound LiveData follows the view's lifecycle, so the layout stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun onConfirmClick() {
        // popBackStack returns false when searchPwFragment is not on the back stack, and only then
        // is the activity finished. With inclusive set to true, the search screen is removed as
        // well, so the page before it shows.
        if (!findNavController().popBackStack(R.id.searchPwFragment, true)) {
            val activity = requireActivity()
            // A new Intent receives the extras of the intent that started the activity, so the
            // caller gets back what it passed in.
            activity.setResult(Activity.RESULT_OK, Intent().apply { putExtras(activity.intent) })
            activity.finish()
        }
    }
}
