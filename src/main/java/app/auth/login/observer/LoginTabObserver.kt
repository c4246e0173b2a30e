package app.auth.login.observer

import b1.q.t_2
import com.talverex.simsale.ui.fragment.auth.login.LoginFragment

class LoginTabObserver<T>(private val fragment: LoginFragment) : t_2<T> {
    override fun d(it: T) {
        it as Int?

        if (fragment.binding != null) {
            // A null tab index selects the first tab.
            val index = it ?: 0
            fragment.binding.tabLayout.n(fragment.binding.tabLayout.j(index), true)
            fragment.showTab(index)
        }
    }
}
