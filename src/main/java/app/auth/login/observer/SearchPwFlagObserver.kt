package app.auth.login.observer

import c1.a.l.b
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment

class SearchPwFlagObserver(private val searchPwFragment: SearchPwFragment, s: String) : b<Any?> {
    override fun a(flag: Any?) {
        // Casts to Boolean?, so a non-Boolean value throws here.
        searchPwFragment.viewModel.authRequested.j(flag as Boolean?)
    }
}
