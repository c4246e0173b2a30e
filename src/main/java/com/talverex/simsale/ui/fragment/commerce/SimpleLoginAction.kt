package com.talverex.simsale.ui.fragment.commerce

import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding

import app.live.detail.InquiryLoginObserver

// Opens the simple login screen from the observed inquiry fragment
class SimpleLoginAction(private val observer: InquiryLoginObserver<*>) : () -> Unit {
    /**
     * Navigates from the observer's fragment and returns through its launcher, so the fragment
     * must be attached.
     */
    override fun invoke() {
        DataBinding.launchAuthForResult(
            observer.fragment,
            R.id.action_simple_login,
            observer.fragment.activityLauncher
        )
    }
}
