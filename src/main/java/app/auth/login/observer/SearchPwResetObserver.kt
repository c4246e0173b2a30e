/*
 * Ignores each emitted value and posts false to authRequested, the same field that
 * SearchPwFlagObserver writes.
 */
package app.auth.login.observer

import io.reactivex.functions.Consumer
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment

class SearchPwResetObserver(private val searchPwFragment: SearchPwFragment, s: String) : Consumer<Any?> {

    override fun accept(resetValue: Any?) {
        searchPwFragment.viewModel.authRequested.postValue(false)
    }
}
