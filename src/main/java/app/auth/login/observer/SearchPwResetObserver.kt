package app.auth.login.observer

import c1.a.l.b
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment

class SearchPwResetObserver(private val searchPwFragment: SearchPwFragment, s: String) : b<Any?> {

    override fun a(resetValue: Any?) {
        // Any emitted value clears the auth-requested state; the value is ignored.
        searchPwFragment.viewModel.authRequested.j(false)
    }
}
