/*
 * Stores incoming text in the view model field for the current menu type: a null or 0
 * selectMenuType writes phoneInput, and any other value writes emailInput.
 */
package app.auth.login.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.login.SearchIdFragment

class SearchIdMenuObserver(private val searchIdFragment: SearchIdFragment) :
    Observer<Any?> {
    override fun onChanged(menuName: Any?) {
        (menuName as String?)
        when (searchIdFragment.viewModel.selectMenuType.value ?: 0) {
            0 ->
                searchIdFragment.viewModel.phoneInput.postValue(menuName)
            else ->
                searchIdFragment.viewModel.emailInput.postValue(menuName)
        }
    }
}
