package com.talverex.simsale.ui.fragment.auth.login

import app.auth.login.observer.MemberAccountCheckObserver
import b1.a.d
import com.talverex.simsale.R

/**
 * Pops the back stack back to the simple login screen.
 */
class AccountCheckNavigation(private val fragment: MemberAccountCheckObserver) :
    () -> Unit {
    /**
     * Goes back to simpleLoginFragment and keeps it on the stack, since inclusive is false.
     */
    override fun invoke() {

        d.B(fragment.fragment).m(R.id.simpleLoginFragment, false)
    }
}
