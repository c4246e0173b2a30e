/*
 * Backs the member sign-up screens. Form fields and consent boxes live in MutableLiveData that
 * data binding reads and writes, and each server request either launches in viewModelScope or
 * hangs off a trigger LiveData through switchMap. The regular path runs doSignUp, and its success
 * flag feeds loginResult to log in with the same id and password. The social path stores a Kakao
 * or Naver profile and sets signUpTypeTrigger to run accountCheckResult. Then doSimpleSignUp sends
 * the consent flags and, on code 200, fills simpleSignUpTrigger to run simpleSignUpResult. The
 * profiles must be stored before any step of that path reads them.
 */
package com.talverex.simsale.data.livemodel.auth

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseObservableViewModel
import app.core.main.data.IdCheckConsumer
import app.core.main.data.IdCheckErrorConsumer
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.data.model.KakaoProfileMessage
import com.talverex.simsale.data.model.KakaoServiceTermsMessage
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.NaverProfileMessage
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Serves as its own ViewModelProvider.Factory, so an instance built with a repository can hand the
 * provider a fresh instance that shares that repository.
 */
class SignUpViewModel(private val authRepository: AuthAPIRepository) :
    BaseObservableViewModel(), ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a SignUpViewModel; the unchecked cast only holds when
     * that class is what was asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SignUpViewModel(authRepository) as T
    }

    //입력값
    val nicknameLiveData = MutableLiveData<String>()

    @JvmField
    val id = MutableLiveData<String?>()
    @JvmField
    val name = MutableLiveData<String?>()
    @JvmField
    val email = MutableLiveData<String?>()
    @JvmField
    val phoneNumber = MutableLiveData<String?>()
    @JvmField
    val birthDateLiveData = MutableLiveData<String>()
    @JvmField
    val password = MutableLiveData<String?>()
    @JvmField
    val passwordConfirm = MutableLiveData<String?>()
    val genderLiveData = MutableLiveData<String>()
    val addressLiveData = MutableLiveData<String>()
    val emailCheckLiveData = MutableLiveData<String>()
    val mobileCheckLiveData = MutableLiveData<String>()
    val referralLiveData = MutableLiveData<String>()
    val recommenderLiveData = MutableLiveData<String>()
    val etcLiveData = MutableLiveData<String>()

    //약관동의
    @JvmField
    val termsAgreed = MutableLiveData<Boolean>()
    @JvmField
    val ageLimitTerms = MutableLiveData<Boolean>()       // 연령기준동의
    @JvmField
    val accessTerms = MutableLiveData<Boolean>()        // 서비스 이용약관 동의
    @JvmField
    val personalTerms = MutableLiveData<Boolean>()       // 개인정보 수집 이용동의
    @JvmField
    val thirdPersonalTerms = MutableLiveData<Boolean>()  // 개인정보 제3자 제공동의
    @JvmField
    val marketingTerms = MutableLiveData<Boolean>()      // 마케팅 수신 약관 동의
    val selectAll = MutableLiveData<Boolean>()           // 전체동의
    val termsVerified = MutableLiveData<Boolean>()

    val viewClickEvent = MutableLiveData<View>()
    /**
     * Holds the failed sign-up response, which may be null, for the screen to show.
     */
    val responseError = MutableLiveData<Response?>()

    val signUpSuccess = MutableLiveData<Boolean>()

    // The form's messages under the names its binding reads: the observers write them through the
    // LiveData above (the id message through genderLiveData, the name message through
    // addressLiveData ...).
    @JvmField
    val idCheckMessage = genderLiveData
    /**
     * Each alias is the same MutableLiveData instance as its source, so a value set under either
     * name shows under both.
     */
    @JvmField
    val nameMessage = addressLiveData
    @JvmField
    val passwordMessage = recommenderLiveData
    @JvmField
    val passwordConfirmMessage = etcLiveData
    @JvmField
    val emailMessage = emailCheckLiveData
    @JvmField
    val phoneNumberMessage = mobileCheckLiveData
    @JvmField
    val birthDateMessage = referralLiveData
    /** The four required terms under the names the simple sign-up terms screen's binding reads. */
    val firstTermsChecked get() = ageLimitTerms
    val secondTermsChecked get() = accessTerms
    val thirdTermsChecked get() = personalTerms
    val fourthTermsChecked get() = thirdPersonalTerms
    /** The marketing consent under the name the form's submit check reads. */
    val cbTermsMarketing get() = marketingTerms

    /** A term's box was tapped: it turns to the opposite of its value. */
    fun updateTerm(liveData: MutableLiveData<Boolean>, checked: Boolean) = verifySelectAll(liveData, checked)

    /**
     * Lateinit: reading it before doNaverSignUp or doKakaoSignUp assigns it throws
     * UninitializedPropertyAccessException, which is why doSimpleSignUp checks isInitialized.
     */
    lateinit var naverProfile: NaverProfileMessage
    lateinit var kakaoProfile: KakaoProfileMessage

    /**
     * Each flag is "Y" only when its box's value is exactly true; an unset (null) or false box
     * gives "N".
     */
    companion object {
        //플래그
        fun getAgeLimitFlag(viewModel: SignUpViewModel) = if (viewModel.ageLimitTerms.value == true) "Y" else "N"
        fun getAccessTermsFlag(viewModel: SignUpViewModel) = if (viewModel.accessTerms.value == true) "Y" else "N"
        fun getPersonalTermsFlag(viewModel: SignUpViewModel) = if (viewModel.personalTerms.value == true) "Y" else "N"
        fun getThirdPersonalTermsFlag(viewModel: SignUpViewModel) = if (viewModel.thirdPersonalTerms.value == true) "Y" else "N"
        fun getMarketingFlag(viewModel: SignUpViewModel) = if (viewModel.marketingTerms.value == true) "Y" else "N"

    }

    /**
     * Hands the tapped view to viewClickEvent so the observing screen can branch on which view it
     * was.
     */
    fun onViewClick(v : View){
        viewClickEvent.value = v
    }

    fun onSelectAllChanged(b : Boolean){
        selectAll.value = b
    }

    @JvmField
    val idCheckTrigger = MutableLiveData<Boolean>()
    /**
     * Any new trigger value, even a repeated one, runs a fresh checkMemberId with the current id
     * (an empty string when unset) and switches to that call's result. The request runs on the io
     * scheduler and is delivered on the main thread, where the two consumers write into result.
     * The subscription goes into the repository's compositeDisposable so the repository can
     * dispose it. switchMap only runs this while idCheckResult has an active observer.
     */
    val idCheckResult: LiveData<Response> =
        idCheckTrigger.switchMap {

            val result = MutableLiveData<Response>()

            authRepository.authApi.checkMemberId(id.value ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IdCheckConsumer(authRepository, result),
                    IdCheckErrorConsumer(authRepository, result)
                ).let { authRepository.compositeDisposable.add(it) }

            result
        }

    fun doSignUp() = viewModelScope.launch {

        // Blank fields are sent as empty strings; the consent flags come from the companion's Y/N
        // helpers.
        authRepository.requestSignUp(
            id.value ?: "",
            name.value ?: "",
            email.value ?: "",
            phoneNumber.value ?: "",
            password.value ?: "",
            passwordConfirm.value ?: "",
            getAgeLimitFlag(this@SignUpViewModel),
            getAccessTermsFlag(this@SignUpViewModel),
            isPersonalTerms = getPersonalTermsFlag(this@SignUpViewModel),
            isThirdPersonalTerms = getThirdPersonalTermsFlag(this@SignUpViewModel),
            isMarketingTerms = getMarketingFlag(this@SignUpViewModel)
        ).asFlow().collect { response ->
            if (response?.resultCode != 200) {
                // A null response also lands here, since null?.resultCode is null and so differs
                // from 200.
                responseError.value = response
            } else {
                // Setting this fires loginResult's switchMap, which logs in with the same id and
                // password.
                signUpSuccess.value = true
            }
        }
    }

    fun doKakaoServiceTerms() = viewModelScope.launch {
        // Expects the response to be an ArrayList of terms, and the cast throws otherwise. Only
        // items whose used is "Y" set a box, and only to true; unknown titles leave every box as
        // it was.
        authRepository.getKakaoServiceTerms().asFlow().collect { response ->
            response?.let {
                (it as ArrayList<KakaoServiceTermsMessage>).forEach { item ->
                    when (item?.terms) {
                        "access terms" -> {
                            if (item.used == "Y") {
                                accessTerms.value = true
                            }
                        }
                        "Privacy policy" -> {
                            // One privacy item sets both personal and third-party consent.
                            if (item.used == "Y") {
                                personalTerms.value = true
                            }
                            if (item.used == "Y") {
                                thirdPersonalTerms.value = true
                            }
                        }
                        "Age limit" -> {
                            if (item.used == "Y") {
                                ageLimitTerms.value = true
                            }
                        }
                        "Marketing" -> {
                            if (item.used == "Y") {
                                marketingTerms.value = true
                            }
                        }
                    }
                }

                // Sent after every term flag is set (set, not posted, so doSimpleSignUp reads them).
                doSimpleSignUp(mbType = "2", mbCode = kakaoProfile.id.toString(), mbToken = kakaoProfile.accessToken ?: "")
            }
        }
    }

    // 가입 유형: "1" 네이버, "2" 카카오
    val signUpTypeTrigger = MutableLiveData<String>()
    /**
     * Type "1" reads naverProfile and "2" reads kakaoProfile, so the matching profile must be
     * stored first. Any other type sends an empty id and token with the type passed on unchanged.
     */
    val accountCheckResult: LiveData<AccountCheckResponse> =
        signUpTypeTrigger.switchMap { type ->
            var id = ""
            // These locals shadow the class's id LiveData inside this lambda.
            var accessToken = ""

            type?.let {
                when (it) {
                    "1" -> {
                        id = naverProfile.response?.id ?: ""
                        accessToken = naverProfile.response?.accessToken ?: ""
                    }
                    "2" -> {
                        id = kakaoProfile.id.toString()
                        accessToken = kakaoProfile.accessToken ?: ""
                    }
                }
            }

            authRepository.requestAccountCheck(type, id, accessToken)
        }

    val simpleSignUpTrigger = MutableLiveData<HashMap<String, Any?>>()
    /**
     * Missing keys fall back to "" or false, but a value of another type makes its cast throw
     * ClassCastException. Login is always requested, and the whole map goes along too, so extra
     * keys such as gender and age reach the repository.
     */
    val simpleSignUpResult: LiveData<Login> =
        simpleSignUpTrigger.switchMap { map ->

            val mbType = map["mbType"] as String? ?: ""
            val mbCode = map["mbCode"] as String? ?: ""
            val mbToken = map["mbToken"] as String? ?: ""
            val isLogin = true
            val isSignUp = map["isSignUp"] as Boolean? ?: false

            authRepository.requestSimpleLogin(mbType, mbCode, mbToken, isLogin, isSignUp, map)
        }

    /**
     * Fires each time signUpSuccess is set, even to the same true again, and logs in with the
     * form's id and password as a new member with no push token.
     */
    val loginResult: LiveData<Login> =
        signUpSuccess.switchMap {

            authRepository.login(
                id.value ?: "",
                password.value ?: "",
                pushToken = "",
                isNew = true
            )
        }

    /**
     * Setting the type runs accountCheckResult's switchMap.
     */
    fun setSignUpType(type: String) {
        signUpTypeTrigger.value = type
    }

    /**
     * Sends the social account's code and token with the current Y/N consent flags. On code 200 it
     * fills simpleSignUpTrigger so that simpleSignUpResult logs the new member in.
     */
    fun doSimpleSignUp(mbType: String, mbCode: String, mbToken: String) = viewModelScope.launch {

        authRepository.requestSimpleSignUp(mbType,
            mbCode,
            mbToken,
            ageLimitFlag = getAgeLimitFlag(this@SignUpViewModel),
            accessTermsFlag = getAccessTermsFlag(this@SignUpViewModel),
            personalTermsFlag = getPersonalTermsFlag(this@SignUpViewModel),
            thirdPersonalTermsFlag = getThirdPersonalTermsFlag(this@SignUpViewModel),
            marketingFlag = getMarketingFlag(this@SignUpViewModel)
        ).asFlow().collect { response ->
            response?.let {
                // && binds tighter than ||, so this reads (type "2" and kakaoProfile set) or (type
                // "1" and naverProfile set). For example, type "1" with only kakaoProfile stored
                // fails and nothing is triggered.
                if (it.resultCode == 200
                    && (mbType == "2" && this@SignUpViewModel::kakaoProfile.isInitialized
                            || mbType == "1" && this@SignUpViewModel::naverProfile.isInitialized)) {

                    // Any type other than "2" reads the Naver fields; the check above has already
                    // limited it to "1".
                    val gender = when(mbType) {
                        "2" -> { kakaoProfile.gender ?: ""}
                        else -> naverProfile.response?.gender ?: ""
                    }
                    val age = when(mbType) {
                        "2" -> kakaoProfile.ageRange ?: ""
                        else -> naverProfile.response?.age ?: ""
                    }

                    // mbCode and mbToken are taken from the stored profile rather than the
                    // parameters; a Kakao id of 12345 becomes the string "12345".
                    val map = hashMapOf<String, Any?>(
                        "isSignUp" to true,
                        "mbType" to mbType,
                        "mbCode" to if(mbType == "2") "${kakaoProfile.id}" else (naverProfile.response?.id ?: ""),
                        "mbToken" to (if(mbType == "2") (kakaoProfile.accessToken ?: "") else (naverProfile.response?.accessToken ?: "")),
                        "gender" to gender,
                        "age" to age
                    )

                    simpleSignUpTrigger.value = map
                }
            }
        }
    }

    fun doKakaoSignUp(isAreadyAccountCheck: Boolean?): Job {
        return viewModelScope.launch {
            // A null profile is skipped; a non-null one is stored before the type is set, because
            // accountCheckResult reads it.
            authRepository.loginWithKakao().asFlow().collect { profile ->
                profile?.let {
                    kakaoProfile = profile
                    setSignUpType("2")
                }
            }
        }
    }

    fun doNaverSignUp(isAreadyAccountCheck: Boolean?): Job {
        return viewModelScope.launch {
            // Only resultcode "00" counts as a successful Naver login; anything else, null
            // included, is just logged.
            authRepository.loginWithNaver().asFlow().collect { profile ->
                if(profile?.resultcode == "00") {
                    naverProfile = profile

                    // Callers must pass true or false. False runs the account check first, true
                    // skips it and signs up directly, and null throws NullPointerException inside
                    // the coroutine.
                    when(isAreadyAccountCheck) {
                        null -> throw NullPointerException()
                        false -> setSignUpType("1")
                        true -> {
                            doSimpleSignUp(
                                "1",
                                profile.response?.id ?: "",
                                profile.response?.accessToken ?: ""
                            )
                        }
                    }
                } else {
                    Log.d("signUp", "네이버 로그인 실패 : ${profile?.resultcode}")
                }
            }
        }
    }

    /**
     * Sets the box to the opposite of c (c true gives false) and marks the terms as verified.
     * viewModelScope runs on Dispatchers.Main.immediate, so when called on the main thread both
     * values are set before launch returns.
     */
    fun verifySelectAll(liveData: MutableLiveData<Boolean>, c : Boolean) =
        viewModelScope.launch {
            liveData.value = !c
            termsVerified.value = true
        }

}
