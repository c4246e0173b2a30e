/*
 * Drives the member, guest and social (Naver, Kakao) login screens. The screen writes form fields
 * and trigger LiveData, and each trigger is switch-mapped to a repository call whose result
 * LiveData the screen observes. A Naver or Kakao login stores the returned profile and then posts
 * snsLoginParams, which runs the simple login. The account check and the Kakao sign-up read those
 * stored profiles, so a login must have stored one first. Kakao terms agreement fills the agreed
 * flags, calls the sign-up and, on code 200, posts snsLoginParams again with isSignUp true.
 */
package com.talverex.simsale.data.livemodel.auth

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import app.callbacks.LoginCallback
import app.callbacks.NonMemberLoginCallback
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.data.model.KakaoProfileMessage
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.NaverProfileMessage
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginViewModel(val repository: AuthAPIRepository) : BaseObservableViewModel(),
    ViewModelProvider.Factory {
    /**
     * Set only by doKakaoLogin or doNaverLogin once a usable profile arrives; because they are
     * lateinit, reading them earlier, as accountCheckResult or doKakaoServiceTerms do, throws.
     */
    lateinit var kakaoProfile: KakaoProfileMessage
    lateinit var naverProfile: NaverProfileMessage

    // 사용하지 않는 LiveData
    init {
        MutableLiveData<Any>()
    }

    /**
     * Read by snsLoginResult; when never set, SNS login treats auto-login as on.
     */
    val isAutoLogin = MutableLiveData<Boolean>()
    var errorCode : MutableLiveData<Int> = MutableLiveData()

    // 사용하지 않는 LiveData
    init {
        MutableLiveData<Any>()
    }

    // ServiceTerms
    var ageLimitAgreed: String = "N"
    /**
     * Each flag stays "N" until doKakaoServiceTerms sees the matching term; being fields, they
     * keep earlier values for terms a later list omits.
     */
    var accessTermsAgreed: String = "N"
    var privacyPolicyAgreed: String = "N"
    var privacyPolicy: String = "N"
    var marketingAgreed: String = "N"

    // 로그인 트리거
    val loginTrigger: MutableLiveData<Boolean> = MutableLiveData()

    // 비회원 로그인 정보
    val name: MutableLiveData<String> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData()
    val orderPassword: MutableLiveData<String> = MutableLiveData()
    val signUpTrigger: MutableLiveData<Boolean> = MutableLiveData()
    // the guest form's binding names for the same fields and the log-in trigger
    val orderName: MutableLiveData<String> get() = name
    val phoneNumber: MutableLiveData<String> get() = phone
    val searchEvent: MutableLiveData<Boolean> get() = signUpTrigger

    // SNS 로그인 트리거
    val snsLoginParams = MutableLiveData<HashMap<String, Any?>>()

    // 로그인 결과
    val loginResult: LiveData<Login> = loginTrigger.switchMap {
        // The form fields are read only when the trigger fires, so memberId and its siblings
        // declared below are set by then; unset fields go as empty strings, and the trigger's
        // Boolean is passed as the last argument.
        repository.login(
            memberId.value ?: "",
            loginPassword.value ?: "",
            securityWord.value ?: "",
            it
        )
    }

    /**
     * - 1: 네이버
     * - 2: 카카오톡
     */
    val accountCheckTrigger: MutableLiveData<String> = MutableLiveData()
    /**
     * Type "1" takes the id and access token from naverProfile, "2" from kakaoProfile, and any
     * other type sends empty strings for both; posting "2" after a Kakao login with id 42 sends
     * "2", "42" and that profile's token.
     */
    val accountCheckResult: LiveData<AccountCheckResponse> = accountCheckTrigger.switchMap{ type ->
        repository.requestAccountCheck(
            type, when(type){
                "1" -> naverProfile.response?.id ?: ""
                "2" -> kakaoProfile.id.toString()
                else -> {""}
            }, when(type){
                "1" -> naverProfile.response?.accessToken ?: ""
                "2" -> kakaoProfile.accessToken ?: ""
                else -> {""}
            }
        )
    }

    val signUpResult: LiveData<Login> = signUpTrigger.switchMap {
        // A new LiveData per trigger, so switchMap drops the previous call's result; the trigger's
        // own value is ignored.
        val resultLiveData = MutableLiveData<Login>()
        // The request runs on the io scheduler and delivers on the main thread; success goes to
        // LoginCallback and errors to NonMemberLoginCallback, both writing into resultLiveData,
        // and the disposable is kept in the repository's composite.
        repository.compositeDisposable.add(
            repository.authApi.loginGuest(
                AppPrefs.getUid(
                    repository.context
                ),
                name.value ?: "",
                phone.value ?: "",
                orderPassword.value ?: "",
                "1"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LoginCallback<Login>(repository, resultLiveData),
                    NonMemberLoginCallback(repository, resultLiveData)
                )
        )
        return@switchMap resultLiveData
    }


    val snsLoginResult: LiveData<Login> = snsLoginParams.switchMap {
        // A missing key or a null value falls back to an empty string or false, since the elvis
        // runs before the cast; the whole map also goes through, so sign-up extras such as gender
        // and age reach the repository.
        repository.requestSimpleLogin(
            (it["mbType"] ?: "") as String,
            (it["mbCode"] ?: "") as String,
            (it["mbToken"] ?: "") as String,
            isAutoLogin.value ?: true,
            (it["isSignUp"] ?: false) as Boolean,
            it
        )
    }

    val resultEvent = MutableLiveData<Any>()

    init {
        resultEvent.map { it }
    }

    /**
     * Returns a fresh LoginViewModel sharing this instance's repository, whatever modelClass is
     * asked for; the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(repository) as T
    }
    fun doNaverLogin() = viewModelScope.launch {
        repository.loginWithNaver().asFlow().collect { profile ->
            if (profile != null && profile.resultcode == "00") {
                naverProfile = profile
                snsLoginParams.postValue(
                    hashMapOf<String, Any?>(
                        "isSignUp" to false,
                        "mbType" to "1", // 1: 네이버, 2: 카카오톡
                        "mbCode" to naverProfile.response?.id.orEmpty(),
                        "mbToken" to naverProfile.response?.accessToken.orEmpty()
                    )
                )
            }
        }
    }

    fun doKakaoLogin() = viewModelScope.launch {
        repository.loginWithKakao().asFlow().collect { profile ->
            if (profile!= null) {
                kakaoProfile = profile
                snsLoginParams.postValue(
                    hashMapOf<String, Any?>(
                        "isSignUp" to false,
                        "mbType" to "2", // 1: 네이버, 2: 카카오톡
                        "mbCode" to kakaoProfile.id.toString(),
                        "mbToken" to kakaoProfile.accessToken.orEmpty()
                    )
                )
            }
        }
    }

    fun doKakaoServiceTerms() = viewModelScope.launch {
        repository.getKakaoServiceTerms().asFlow().collect {
            // A null terms list ends this emission without touching the flags or calling sign-up.
            if (it == null) return@collect
            // Unknown term names are ignored and a null used counts as "N"; a list with "Age
            // limit" used "Y" and "Marketing" used null leaves ageLimitAgreed "Y" and
            // marketingAgreed "N".
            it.forEach { term ->
                when (term?.terms) {
                    "Age limit" -> {
                        ageLimitAgreed = term?.used ?: "N"
                    }
                    "Privacy policy" -> {
                        privacyPolicyAgreed = term?.used ?: "N"
                        // Both privacy fields take the same value, and both are sent in the
                        // sign-up.
                        privacyPolicy = term?.used ?: "N"
                    }
                    "access terms" -> { // 이용약관
                        accessTermsAgreed = term?.used ?: "N"
                    }
                    "Marketing" -> { // 마케팅사용 동의
                        marketingAgreed = term?.used ?: "N"
                    }
                    else -> {}
                }
            }
            val mbCode = kakaoProfile.id.toString()
            val mbToken = kakaoProfile.accessToken.orEmpty()
            // The values are copied before the nested launch, so the request carries what this
            // pass decided even if the fields change before it runs.
            val ageLimit = ageLimitAgreed
            val accessTerms = accessTermsAgreed
            val privacyPolicyAgreed = privacyPolicyAgreed
            val privacyPolicy = privacyPolicy
            val marketingAgreed = marketingAgreed
            viewModelScope.launch {
                repository.requestSimpleSignUp(
                    "2",
                    mbCode,
                    mbToken,
                    ageLimit,
                    accessTerms,
                    privacyPolicyAgreed,
                    privacyPolicy,
                    marketingAgreed
                ).asFlow().collect { resp ->
                    if(resp?.resultCode == 200) {
                        // The type is fixed to "2", so fromKakao is true here and every value
                        // comes from kakaoProfile.
                        val type =  "2"
                        val fromKakao = type == "2"
                        snsLoginParams.postValue(
                            hashMapOf<String, Any?>(
                                "isSignUp" to true,
                                "mbType" to type, // 1: 네이버, 2: 카카오톡
                                "mbCode" to if (fromKakao) kakaoProfile.id.toString() else naverProfile.response?.id,
                                "mbToken" to if (fromKakao) kakaoProfile.accessToken else naverProfile.response?.accessToken,
                                "gender" to if (fromKakao) kakaoProfile.gender else naverProfile.response?.gender,
                                "age" to if (fromKakao) kakaoProfile.ageRange else naverProfile.response?.age
                            )
                        )
                    }
                }
            }
        }
    }

    val captchaImage = MutableLiveData<Bitmap>()
    fun getCaptcha() = viewModelScope.launch {
        // The captcha is fetched for the member id current at call time, or for an empty id when
        // it is unset.
        val memberId = memberId.value.orEmpty()
        repository.getCaptchaImage(memberId).asFlow().collect {
            // BitmapFactory returns null for a stream it cannot decode, and that null is posted as
            // is.
            val bmp = BitmapFactory.decodeStream(it)
            captchaImage.postValue(bmp)
        }
    }
    fun logLoginType(type: String) {
        // Takes effect only while accountCheckResult is observed; the type should be "1" or "2",
        // and the matching profile must already be stored.
        accountCheckTrigger.postValue(type)
    }
    fun loginInfoClear() {
        // Preferences are cleared on the IO dispatcher, which keeps the disk work off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.clearLogin(repository.context)
            repository.tempReviewDB.value.count()
        }
    }

    val memberId: MutableLiveData<String> = MutableLiveData()
    val loginPassword: MutableLiveData<String> = MutableLiveData()
    val securityWord: MutableLiveData<String> = MutableLiveData()

    /** The names the member login binding uses for the auto-login flag, the login trigger and the captcha refresh. */
    val autoLogin get() = isAutoLogin
    val loginRequest get() = loginTrigger
    /**
     * Starts a new fetch each time without cancelling earlier ones, so an older image can still be
     * posted after a newer one.
     */
    fun refreshCaptcha() {
        getCaptcha()
    }
    /** The Kakao and Naver buttons of the login screens. */
    fun loginWithKakao() {
        doKakaoLogin()
    }
    fun loginWithNaver() {
        doNaverLogin()
    }
}
