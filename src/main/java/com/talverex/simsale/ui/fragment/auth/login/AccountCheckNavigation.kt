package com.talverex.simsale.ui.fragment.auth.login

import app.auth.login.observer.MemberAccountCheckObserver
import com.talverex.simsale.R
import androidx.navigation.fragment.NavHostFragment

/**
 * Pops the back stack back to the simple login screen.
 */
class AccountCheckNavigation(private val fragment: MemberAccountCheckObserver<*>) :
    () -> Unit {
    /**
     * Goes back to simpleLoginFragment and keeps it on the stack, since inclusive is false.
     */
    override fun invoke() {

        NavHostFragment.findNavController(fragment.fragment).popBackStack(R.id.simpleLoginFragment, false)
    }
}
