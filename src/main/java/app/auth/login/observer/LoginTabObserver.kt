/*
 * Selects the login tab for the posted index and shows its content, treating a null index as tab
 * 0, and does nothing when the fragment's binding is null.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.login.LoginFragment

class LoginTabObserver<T>(private val fragment: LoginFragment) : Observer<T> {
    override fun onChanged(it: T) {
        it as Int?

        if (fragment.binding != null) {
            val index = it ?: 0
            fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(index), true)
            fragment.showTab(index)
        }
    }
}
