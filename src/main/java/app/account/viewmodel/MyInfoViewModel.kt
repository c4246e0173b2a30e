/*
 * Backs the member-information screens. The et* LiveData hold two-way form inputs, and the Boolean
 * and message LiveData hold view state. Writing phoneVerifyTrigger checks the phone number,
 * writing changeEmailTrigger sends an SMS auth request and writing updateInfoTrigger sends an
 * email auth request. Each request reads the form at that moment, runs on the io scheduler,
 * delivers to a new result LiveData on the main thread and is added to the repository's
 * compositeDisposable.
 */
package app.account.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.EmailChangeErrorConsumer
import app.callbacks.EmailChangeSuccessConsumer
import app.callbacks.InfoUpdateErrorConsumer
import app.callbacks.InfoUpdateSuccessConsumer
import app.callbacks.MyInfoErrorHandler
import app.callbacks.MyInfoResponseHandler
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyInfoViewModel(private val repository: MyInfoRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {

    // Basic Info
    val etName = MutableLiveData<String>()
    val etChangeEmail = MutableLiveData<String>()
    val etChangeEmailVerify = MutableLiveData<String>()
    val etPhoneVerify = MutableLiveData<String>()
    val etPhone = MutableLiveData<String>()
    val etAddress = MutableLiveData<String>()
    val etDetailAddress = MutableLiveData<String>()
    val etMemo = MutableLiveData<String>()
    val etBirthday = MutableLiveData<String>()

    // View Visible States
    val nameVisible = MutableLiveData<Boolean>()
    val phoneEnabled = MutableLiveData<Boolean>()
    val emailEnabled = MutableLiveData<Boolean>()
    val codeEnabled = MutableLiveData<Boolean>()

    // Messages and button states of the update form
    val nameMessage = MutableLiveData<String>()
    val phoneMessage = MutableLiveData<String>()
    val phoneAuthMessage = MutableLiveData<String>()
    val emailAuthMessage = MutableLiveData<String>()
    val smsRequestEnabled = MutableLiveData<Boolean>()
    val phoneAuthConfirmEnabled = MutableLiveData<Boolean>()
    val emailAuthRequestEnabled = MutableLiveData<Boolean>()
    val emailAuthConfirmEnabled = MutableLiveData<Boolean>()

    /**
     * Clears the phone code and its message before a new code is asked for.
     */
    fun resetPhoneAuth() {
        etPhoneVerify.value = ""
        phoneAuthMessage.value = ""
    }

    // The update form binding's names for the inputs above; requestSms asks for the phone check.
    val name: MutableLiveData<String> get() = etName
    val phone: MutableLiveData<String> get() = etPhone
    val phoneAuthNumber: MutableLiveData<String> get() = etPhoneVerify
    val newEmail: MutableLiveData<String> get() = etChangeEmail
    val emailAuthNumber: MutableLiveData<String> get() = etChangeEmailVerify
    val requestSms = MutableLiveData<Boolean>()

    val viewTrigger = MutableLiveData<View>()
    /**
     * Passes each view through unchanged; showView is what writes the trigger.
     */
    val mappedView = Transformations.map(viewTrigger) { view ->
        view
    }

    // Phone Number Verification
    val phoneVerifyTrigger = MutableLiveData<Boolean>()
    /**
     * Fires on any write to the trigger; the Boolean value itself is ignored.
     */
    val phoneVerifyResult = Transformations.switchMap(phoneVerifyTrigger) {
        val responseLiveData = MutableLiveData<Any?>()
        // Unlike the other requests, the phone gets no default, so an unset etPhone throws
        // NullPointerException when this switchMap runs.
        val phone = etPhone.value!!
        val disposable = repository.api.checkPhoneNumber(repository.accessToken, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        MyInfoResponseHandler(repository, responseLiveData),
                        MyInfoErrorHandler(repository, responseLiveData)

                )

        repository.compositeDisposable.add(disposable)
        responseLiveData
    }

    val changeEmailTrigger = MutableLiveData<String>()
    /**
     * The trigger value is the smsType. It goes both to requestSmsAuth and to the success
     * consumer, and a fixed "Y" is sent after the uid.
     */
    val changeEmailResult = Transformations.switchMap(changeEmailTrigger) { smsType ->
        val responseLiveData = MutableLiveData<MemberAuth>()
        // A missing name, phone or code is sent as an empty string and does not stop the request.
        val name = etName.value ?: ""
        val phone = etPhone.value ?: ""
        val authCode = etPhoneVerify.value ?: ""

        val disposable = repository.api.requestSmsAuth(
                repository.accessToken,
                smsType,
                AppPrefs.getUid(repository.context),
                "Y",
                name,
                phone,
                authCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        InfoUpdateSuccessConsumer(repository, smsType, responseLiveData),
                        InfoUpdateErrorConsumer(repository, responseLiveData)
                )

        repository.compositeDisposable.add(disposable)
        responseLiveData
    }

    val updateInfoTrigger = MutableLiveData<String>()
    /**
     * Also keyed by an smsType string, this request sends the email code and the new address to
     * requestEmailAuth.
     */
    val updateInfoResult = Transformations.switchMap(updateInfoTrigger) { smsType ->
        val responseLiveData = MutableLiveData<MemberAuth>()
        val authCode = etChangeEmailVerify.value ?: ""
        val changedEmail = etChangeEmail.value ?: ""

        val disposable = repository.api.requestEmailAuth(
                repository.accessToken,
                smsType,
                AppPrefs.getUid(repository.context),
                authCode,
                changedEmail
        )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        EmailChangeSuccessConsumer(repository, smsType, responseLiveData),
                        EmailChangeErrorConsumer(repository, responseLiveData)
                )

        repository.compositeDisposable.add(disposable)
        responseLiveData
    }

    /**
     * Returns a new MyInfoViewModel on the same repository whatever modelClass is asked for,
     * through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyInfoViewModel(repository) as T
    }

    /**
     * Clears only the address, detail address, memo and birthday; the name, phone and email inputs
     * keep their values.
     */
    fun clearFields() {
        etAddress.value = ""
        etDetailAddress.value = ""
        etMemo.value = ""
        etBirthday.value = ""
    }

    fun showView(v: View) {
        viewTrigger.value = v
    }
}
