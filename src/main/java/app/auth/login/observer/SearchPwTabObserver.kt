/*
 * On a tab change, selects the tab, clears the timer and request holders, loads phone or email
 * into searchWord, then clears errors and resets the form.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment

class SearchPwTabObserver(private val searchPwFragment: SearchPwFragment) : Observer<Any?> {

    override fun onChanged(tabPosition: Any?) {
        (tabPosition as Int?).run {
            searchPwFragment.binding.tabLayout.selectTab(searchPwFragment.binding.tabLayout.getTabAt(this ?: 0), true)
            searchPwFragment.timerDisposable.clear()
            searchPwFragment.requestDisposable.clear()
            // searchWord is posted, so it lands only after clearErrors and resetForm have already
            // run in this call.
            when (this) {
                0 ->
                    searchPwFragment.viewModel.searchWord.postValue(searchPwFragment.viewModel.phone.value ?: "")
                else ->
                    searchPwFragment.viewModel.searchWord.postValue(searchPwFragment.viewModel.email.value ?: "")
            }
            searchPwFragment.viewModel.clearErrors()
            searchPwFragment.resetForm()
        }
    }
}
