/*
 * Serves as both a view model that holds an AuthAPIRepository and its own factory: create returns
 * a new AuthViewModel on the same repository, whatever class is requested.
 */
package app.account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.repository.AuthAPIRepository

class AuthViewModel(val repository: AuthAPIRepository) :
        BaseObservableViewModel(),
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthViewModel(repository) as T
    }
}
