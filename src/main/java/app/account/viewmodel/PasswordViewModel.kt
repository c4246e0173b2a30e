/*
 * Holds the password screens' inputs and two trigger-driven requests. changePasswordTrigger sends
 * the current, new and confirmed passwords through repository.requestChangePw, and sendCodeTrigger
 * calls extendPasswordDate with the stored access token. Both results are LiveData that update
 * only while observed, and the Boolean written to either trigger is ignored.
 */
package app.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.AuthPostponePwErrorHandler
import app.callbacks.AuthResponseHandler
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class PasswordViewModel(private val repository: AuthAPIRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {

    val password = MutableLiveData<String>()
    val newPassWord = MutableLiveData<String>()
    val newPassWordConfirm = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val nameText = MutableLiveData<String>()
    val memoText = MutableLiveData<String>()

    @JvmField
    val changePasswordTrigger = MutableLiveData<Boolean>()
    val passwordChangeResult = Transformations.switchMap(changePasswordTrigger) {
        // The fields are read when the trigger fires, and any unset field is sent as an empty
        // string.
        val currentPass = password.value ?: ""
        val newPass = newPassWord.value ?: ""
        val confirmPass = newPassWordConfirm.value ?: ""
        repository.requestChangePw(currentPass, newPass, confirmPass)
    }

    @JvmField
    val sendCodeTrigger = MutableLiveData<Boolean>()
    val sendCodeResult = Transformations.switchMap(sendCodeTrigger) {
        val responseLiveData = MutableLiveData<Response>()

        // The request sent is extendPasswordDate, with the access token read from AppPrefs, not
        // from the repository.
        val disposable = repository.authApi.extendPasswordDate(AppPrefs.getAccessToken(repository.context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AuthResponseHandler(repository, Ref.ObjectRef<Any>().apply { element = responseLiveData }),
                        AuthPostponePwErrorHandler(repository, Ref.ObjectRef<Any>().apply { element = responseLiveData })
                )

        repository.compositeDisposable.add(disposable)
        responseLiveData
    }

    /**
     * Returns a new PasswordViewModel on the same repository whatever modelClass is asked for,
     * through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PasswordViewModel(repository) as T
    }

    /**
     * Empties whichever input LiveData is passed, such as password or newPassWord.
     */
    fun clearField(value: MutableLiveData<String>) {
        value.value = ""
    }

    /** The names the password form binding reads the new password and its confirmation by. */
    fun getNewPassword() = newPassWord
    /**
     * Returns newPassWordConfirm itself, so the binding and passwordChangeResult share one value.
     */
    fun getNewPasswordConfirm() = newPassWordConfirm
}
