/*
 * A no-argument function object that, when run, hands the confirmation to the login view model of
 * the observer's owner.
 */
package com.talverex.simsale.ui.fragment.home

import app.ui.callback.AccountCheckObserver

/**
 * Confirming that the Kakao account is already a member logs in with it.
 */
class KakaoServiceTermsAction(private val observer: AccountCheckObserver<*>) : () -> Unit {
    override fun invoke() {
        observer.owner.loginViewModel.doKakaoServiceTerms()
    }
}
