/*
 * Forwards each emitted value to authRequested as Boolean?; a non-null value of another type
 * throws ClassCastException.
 */
package app.auth.login.observer

import io.reactivex.functions.Consumer
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment

class SearchPwFlagObserver(private val searchPwFragment: SearchPwFragment, s: String) : Consumer<Any?> {
    override fun accept(flag: Any?) {
        searchPwFragment.viewModel.authRequested.postValue(flag as Boolean?)
    }
}
