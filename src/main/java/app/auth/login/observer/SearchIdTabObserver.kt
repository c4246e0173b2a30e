/*
 * Syncs the tab bar, the errors and the account text with the selected tab position.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.login.SearchIdFragment

class SearchIdTabObserver(private val searchIdFragment: SearchIdFragment) : Observer<Any?> {

    override fun onChanged(tabPosition: Any?) {
        (tabPosition as Int?).run {
            searchIdFragment.binding.tabLayout.selectTab(searchIdFragment.binding.tabLayout.getTabAt(this ?: 0), true)
            searchIdFragment.viewModel.resetErrors()
            when (this) {
                // postValue delivers on a later main-thread pass, so account changes only after
                // this method returns, and a read of account.value here still sees the old text.
                0 ->
                    searchIdFragment.viewModel.account.postValue(searchIdFragment.viewModel.phoneInput.value ?: "")
                else ->
                    searchIdFragment.viewModel.account.postValue(searchIdFragment.viewModel.emailInput.value ?: "")
            }
        }
    }
}
