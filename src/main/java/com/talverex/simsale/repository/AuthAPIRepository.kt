/*
 * Every public method makes a MutableLiveData, starts one request and returns the LiveData at
 * once; the answer arrives later. Server calls run on the io scheduler and are delivered on the
 * main thread through onMain. Most calls show the progress dialog first and dismiss it when the
 * answer comes. Failures go either to networkError or to the callback classes, which receive this
 * repository and the LiveData. Kakao and Naver sign-ins run through their SDKs first and post
 * results with postValue. Only the server calls are added to compositeDisposable.
 */
package com.talverex.simsale.repository

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.FindPw
import app.callbacks.AuthCallback
import app.callbacks.AuthErrorCallback
import app.callbacks.AuthPwSearchErrorHandler
import app.callbacks.AuthResponseConsumer
import app.callbacks.AuthResponseHandler
import app.callbacks.AuthResultCallback
import app.callbacks.FindIdHandler
import app.callbacks.MemberAuthCallback
import app.callbacks.SearchIdErrorHandler
import app.callbacks.SearchPwAuthErrorCallback
import app.callbacks.SearchPwErrorCallback
import app.dialog.DialogUtil
import app.network.api.AuthApiService
import app.prefs.AppPrefs
import com.kakao.sdk.auth.LoginClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import com.nhn.android.naverlogin.OAuthLoginHandler
import com.talverex.simsale.R
import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.data.model.FindId
import com.talverex.simsale.data.model.KakaoProfileMessage
import com.talverex.simsale.data.model.KakaoServiceTermsMessage
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.data.model.NaverProfileMessage
import com.talverex.simsale.data.model.Response
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import kotlin.jvm.internal.Ref

/**
 * Log in, sign up (ID or Kakao/Naver), find ID and password, change, renew or postpone the
 * password, guest order password and withdrawal. Each request returns a fresh LiveData that
 * carries its answer; subscriptions are held by the shared CompositeDisposable.
 */
class AuthAPIRepository(context: Context) : BaseAPIRepository(context) {

    /**
     * Created on first use; every call except the Naver profile read goes through it.
     */
    val authApi: AuthApiService by lazy {
        AuthApiService.createService(context, "https://new.store.example")
    }

    /**
     * A second service on the Naver API host, used only for the profile read.
     */
    private val naverApi: AuthApiService by lazy {
        AuthApiService.createService(context, "https://openapi.naver.com")
    }

    /**
     * A Lazy holder, not a delegate: callers read .value, and the DAO is fetched at that point.
     */
    val tempReviewDB = lazy { AppDatabase.getInstance(context).recentDao() }

    /**
     * Both consumers are always given, so an error reaches onError rather than RxJava's global
     * handler.
     */
    private fun <T> Observable<T>.onMain(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        compositeDisposable.add(
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError)
        )
    }

    /**
     * The failed call's LiveData gets no value, so its observers hear nothing.
     */
    private fun networkError(th: Throwable) {
        DialogUtil.dismissProgressDialog()
        th.printStackTrace()
        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error))
    }

    /**
     * Every answer is posted, failures too (the screen moves focus or loads the captcha by
     * resultType); a success stores the tokens, the login and the auto-login choice.
     */
    private fun handleLogin(login: Login, result: MutableLiveData<Login>, isAutoLogin: Boolean) {
        DialogUtil.dismissProgressDialog()
        // Only code 200 is a success and stores credentials. Any other code shows the server's
        // message, or the network error text when that message is null or empty.
        if (login.resultCode == 200) {
            AppPrefs.saveTokens(context, login.refreshToken, login.accessToken)
            AppPrefs.saveLogin(context, login)
            AppPrefs.setAutoLogin(context, isAutoLogin)
        } else {
            DialogUtil.showUpdateDialog(
                context,
                if (login.resultMsg.isNullOrEmpty()) context.getString(R.string.msg_network_error) else login.resultMsg
            )
        }
        // Set in both branches after the preferences are written, so an observer of a success
        // already finds the tokens stored.
        result.value = login
    }

    /**
     * Member login; pushToken is sent as the captcha code, isNew is kept as the auto-login choice.
     */
    fun login(id: String, pw: String, pushToken: String, isNew: Boolean): LiveData<Login> {
        val result = MutableLiveData<Login>()
        DialogUtil.showProgressDialog(context)
        authApi.login(uuid, id, pw, "1", pushToken)
            .onMain({ handleLogin(it, result, isNew) }, ::networkError)
        return result
    }

    /**
     * No progress dialog here; the body is turned into its byte stream on the io thread, before
     * delivery.
     */
    fun getCaptchaImage(memberId: String): LiveData<InputStream> {
        val result = MutableLiveData<InputStream>()
        authApi.fetchCaptchaImage(uuid, memberId)
            .map { it.byteStream() }
            .onMain({ result.value = it }, ::networkError)
        return result
    }

    /**
     * Asks whether a Kakao ("2") or Naver ("1") account is already joined.
     */
    fun requestAccountCheck(type: String, id: String, token: String): LiveData<AccountCheckResponse> {
        val result = MutableLiveData<AccountCheckResponse>()
        DialogUtil.showProgressDialog(context)
        // Unlike networkError, a delivered answer only dismisses the progress and is passed on
        // whatever its result code.
        authApi.checkThirdPartyAccount(type, id, token)
            .onMain({
                DialogUtil.dismissProgressDialog()
                result.value = it
            }, ::networkError)
        return result
    }

    /**
     * Logs in with the given member type, code and token; the answer then goes through
     * handleLogin, like an ID login.
     */
    fun requestSimpleLogin(
        mbType: String,
        mbCode: String,
        mbToken: String,
        isAutoLogin: Boolean,
        isSignUp: Boolean,
        params: HashMap<String, Any?>
    ): LiveData<Login> {
        val result = MutableLiveData<Login>()
        DialogUtil.showProgressDialog(context)
        authApi.loginSimple(uuid, mbType, mbCode, mbToken, "1")
            .onMain({
                // isSignUp is set on the answer before handleLogin posts it.
                it.isSignUp = isSignUp
                handleLogin(it, result, isAutoLogin)
            }, ::networkError)
        return result
    }

    /**
     * Uses KakaoTalk when it can log in, otherwise the Kakao account login; both report to the
     * same callback.
     */
    private fun kakaoLogin(callback: (OAuthToken?, Throwable?) -> Unit) {
        if (LoginClient.instance.isKakaoTalkLoginAvailable(context)) {
            LoginClient.instance.loginWithKakaoTalk(context, callback = callback)
        } else {
            LoginClient.instance.loginWithKakaoAccount(context, callback = callback)
        }
    }

    /**
     * Signs in with Kakao and reads the profile; null when either step fails.
     */
    fun loginWithKakao(): LiveData<KakaoProfileMessage?> {
        val result = MutableLiveData<KakaoProfileMessage?>()
        // A null token counts as failure whatever error holds; the error is only printed.
        kakaoLogin { token, error ->
            if (token == null) {
                error?.printStackTrace()
                result.postValue(null)
            } else {
                // The profile is read after a successful login; a failed read or a missing user
                // posts null.
                UserApiClient.instance.me { user, meError ->
                    meError?.printStackTrace()
                    // gender and ageRange are enum names, or null when Kakao gave none.
                    result.postValue(user?.let {
                        KakaoProfileMessage(
                            it.id,
                            token.accessToken,
                            it.kakaoAccount?.gender?.name,
                            it.kakaoAccount?.ageRange?.name
                        )
                    })
                }
            }
        }
        return result
    }

    /**
     * Kakao sign-in for re-authentication: gives the Kakao member code.
     */
    fun requestKakaoAuth(): LiveData<String> {
        val result = MutableLiveData<String>()
        kakaoLogin { token, error ->
            error?.printStackTrace()
            // A failed login or profile read posts nothing, so observers get no value.
            if (token != null) {
                UserApiClient.instance.me { user, meError ->
                    meError?.printStackTrace()
                    user?.let { result.postValue(it.id.toString()) }
                }
            }
        }
        return result
    }

    /**
     * The service terms the member agreed to on Kakao, by tag; null when they can't be read.
     */
    fun getKakaoServiceTerms(): LiveData<List<KakaoServiceTermsMessage?>?> {
        val result = MutableLiveData<List<KakaoServiceTermsMessage?>?>()
        UserApiClient.instance.serviceTerms { terms, error ->
            error?.printStackTrace()
            // Only allowed terms are listed, each marked "Y". Terms not agreed to are absent, and
            // a failed read posts null.
            result.postValue(terms?.allowedServiceTerms?.mapTo(ArrayList()) {
                KakaoServiceTermsMessage(it.tag, "Y")
            })
        }
        return result
    }

    /**
     * Signs in with Naver, then reads the profile from the Naver API; the access token is kept
     * in the profile.
     */
    fun loginWithNaver(): LiveData<NaverProfileMessage?> {
        val result = MutableLiveData<NaverProfileMessage?>()
        val naverLogin = OAuthLogin.getInstance()
        // context must be an Activity here, or the cast throws.
        naverLogin.startOauthLoginActivity(context as Activity, object : OAuthLoginHandler() {
            override fun run(success: Boolean) {
                // A failed or cancelled Naver login posts null.
                if (!success) {
                    result.postValue(null)
                    return
                }
                // The token is read only after success and sent as a Bearer header.
                val accessToken = naverLogin.getAccessToken(context)
                naverApi.fetchNaverProfile("Bearer $accessToken")
                    .onMain({
                        // A null response part leaves the token unset, but the profile is still
                        // delivered.
                        it.response?.accessToken = accessToken
                        result.value = it
                    }, {
                        // A failed profile read sets null, as a failed login does; the progress
                        // dialog is not involved.
                        it.printStackTrace()
                        result.value = null
                    })
            }
        })
        return result
    }

    fun requestSimpleSignUp(
        mbType: String,
        mbCode: String,
        mbToken: String,
        ageLimitFlag: String,
        accessTermsFlag: String,
        personalTermsFlag: String,
        thirdPersonalTermsFlag: String,
        marketingFlag: String
    ): LiveData<Response?> {
        val result = MutableLiveData<Response?>()
        DialogUtil.showProgressDialog(context)
        authApi.joinMemberSimple(
            uuid, AppPrefs.getPid(context), "1", mbType, mbCode, mbToken,
            ageLimitFlag, accessTermsFlag, personalTermsFlag, thirdPersonalTermsFlag, marketingFlag
        ).onMain({
            DialogUtil.dismissProgressDialog()
            // AuthCallback gets a Ref holding result; the unchecked cast changes only the declared
            // type, and the same object is passed.
            AuthCallback<Response>(this, Ref.ObjectRef<MutableLiveData<Response>>().apply {
                @Suppress("UNCHECKED_CAST")
                element = result as MutableLiveData<Response>
            }).accept(it)
        }, {
            // After AuthErrorCallback, result is set to null, so observers get a value even on
            // failure.
            AuthErrorCallback<Response>(this).accept(it)
            result.value = null
        })
        return result
    }

    fun requestSignUp(
        id: String,
        name: String,
        email: String,
        phone: String,
        password: String,
        passwordConfirm: String,
        ageLimit: String,
        accessTerms: String,
        isPersonalTerms: String,
        isThirdPersonalTerms: String,
        isMarketingTerms: String
    ): LiveData<Response?> {
        val result = MutableLiveData<Response?>()
        DialogUtil.showProgressDialog(context)
        authApi.joinMember(
            uuid, AppPrefs.getPid(context), "1", id, name, email, phone, password, passwordConfirm,
            ageLimit, accessTerms, isPersonalTerms, isThirdPersonalTerms, isMarketingTerms
        ).onMain({
            // Every answer is delivered as is, whatever its code.
            DialogUtil.dismissProgressDialog()
            result.value = it
        }, {
            AuthErrorCallback<Response>(this).accept(it)
            result.value = null
        })
        return result
    }

    /**
     * Finds the member ID by name and phone number (type "mmbr_tlno") or e-mail ("mail_adrs").
     */
    fun searchId(type: String, name: String, value: String): LiveData<FindId> {
        val result = MutableLiveData<FindId>()
        DialogUtil.showProgressDialog(context)
        // The same LiveData seen as holding Any, which is the type the handlers take.
        @Suppress("UNCHECKED_CAST")
        val callback = result as MutableLiveData<Any>
        // doOnTerminate dismisses the progress on success and error alike.
        authApi.findId(type, name, value)
            .doOnTerminate { DialogUtil.dismissProgressDialog() }
            .onMain({ FindIdHandler<FindId>(this, callback).accept(it) },
                { SearchIdErrorHandler<Throwable>(this, callback).accept(it) })
        return result
    }

    /**
     * Sends a password-reset code by SMS or e-mail (type), for id, name and phone or address.
     */
    fun requestFindAuth(type: String, id: String, name: String, target: String): LiveData<MemberAuth> {
        val result = MutableLiveData<MemberAuth>()
        // The Ref lets both callback classes reach result; they also receive this repository.
        val ref = Ref.ObjectRef<MutableLiveData<MemberAuth>>().apply { element = result }
        DialogUtil.showProgressDialog(context)
        // doOnNext dismisses the progress only when an answer arrives, not on error.
        authApi.sendFindAuth(type, id, name, target, uuid)
            .doOnNext { DialogUtil.dismissProgressDialog() }
            .onMain({ MemberAuthCallback<MemberAuth>(this, type, ref).accept(it) },
                { SearchPwAuthErrorCallback<Throwable>(this, ref).accept(it) })
        return result
    }

    /**
     * Checks the reset code; a success gives the csrf token for the password change.
     */
    fun requestFindCheck(type: String, id: String, name: String, target: String, authCode: String): LiveData<FindPw> {
        val result = MutableLiveData<FindPw>()
        val ref = Ref.ObjectRef<MutableLiveData<FindPw>>().apply { element = result }
        DialogUtil.showProgressDialog(context)
        authApi.checkFindMember(type, id, name, target, uuid, authCode)
            .doOnNext { DialogUtil.dismissProgressDialog() }
            .onMain({ AuthResultCallback<FindPw>(this, ref).accept(it) },
                { SearchPwErrorCallback<Throwable>(this, ref).accept(it) })
        return result
    }

    /**
     * Sends the guest order's password to the buyer (order number, buyer name and phone).
     */
    fun cancelOrder(orderNumber: String, name: String, phone: String): LiveData<Response> {
        val result = MutableLiveData<Response>()
        val ref = Ref.ObjectRef<MutableLiveData<Response>>().apply { element = result }
        DialogUtil.showProgressDialog(context)
        // Nothing is set on result here; both handlers receive a Ref to it.
        authApi.findOrderPassword(orderNumber, name, phone)
            .doOnNext { DialogUtil.dismissProgressDialog() }
            .onMain({ AuthResponseHandler<Response>(this, ref).accept(it) },
                { AuthPwSearchErrorHandler<Throwable>(this, ref).accept(it) })
        return result
    }

    /**
     * Renews the logged-in member's password (current, new, confirmation).
     */
    fun requestChangePw(currentPw: String, newPw: String, confirmPw: String): LiveData<Response?> {
        val result = MutableLiveData<Response?>()
        DialogUtil.showProgressDialog(context)
        // The stored access token goes with the request; answers go through AuthResponseConsumer,
        // and failures set null.
        authApi.updatePassword(AppPrefs.getAccessToken(context), currentPw, newPw, confirmPw)
            .onMain({ AuthResponseConsumer<Response>(this, result).accept(it) }, {
                AuthErrorCallback<Response>(this).accept(it)
                result.value = null
            })
        return result
    }

    /**
     * Withdraws the logged-in member; a success clears the stored login.
     */
    fun refund(): LiveData<Response> {
        val result = MutableLiveData<Response>()
        DialogUtil.showProgressDialog(context)
        authApi.withdrawMember(AppPrefs.getAccessToken(context))
            .onMain({
                // The login is cleared before the answer is handed on. On error nothing is set on
                // result.
                if (it.resultCode == 200) AppPrefs.clearLogin(context)
                @Suppress("UNCHECKED_CAST")
                AuthResponseConsumer<Response>(this, result as MutableLiveData<Response?>).accept(it)
            }, {
                AuthErrorCallback<Response>(this).accept(it)
            })
        return result
    }

    /**
     * Clears the stored login without any server call.
     */
    fun clearLoginInfo() {
        AppPrefs.clearLogin(context)
    }
}
