/*
 * Re-authenticates the signed-in member. setLoginParams writes a map to loginParams, and the
 * observed switchMap reads the type and password from it, shows a progress dialog and calls
 * reauthId with the stored access token and login. Each request fills its own new result LiveData,
 * and its subscription joins the repository's compositeDisposable.
 */
package app.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.LoginErrorConsumer2
import app.callbacks.LoginSuccessConsumer
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel2(val repository: AuthAPIRepository) :
        BaseObservableViewModel(),
        ViewModelProvider.Factory {

    @JvmField
    val errorMessage = MutableLiveData<String>()
    val loginParams = MutableLiveData<HashMap<String, Any>>()
    val loginResult = Transformations.switchMap(loginParams) { value ->
        val loginType = (value["mbType"] ?: "") as String
        val password = (value["mmbrPwd"] ?: "") as String
        val responseLiveData = MutableLiveData<Response>()
        val login = AppPrefs.getLogin(repository.context)
        val accessToken = AppPrefs.getAccessToken(repository.context)
        // Shown on every emission of loginParams while loginResult is observed, before the request
        // is subscribed.
        DialogUtil.showProgressDialog(repository.context)

        // Sends the stored login's mbType, or "" when no login is saved, followed by the type from
        // the map, so the two arguments can differ.
        val disposable = repository.authApi.reauthId(
                accessToken,
                login?.mbType ?: "",
                loginType,
                password
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        LoginSuccessConsumer(repository, responseLiveData),
                        LoginErrorConsumer2(repository, responseLiveData)
                )

        repository.compositeDisposable.add(disposable)
        responseLiveData
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel2(repository) as T
    }

    fun setLoginParams(map: HashMap<String, Any>) {
        loginParams.value = map
    }
}
