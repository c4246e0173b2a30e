/*
 * Declares the Retrofit endpoints for account auth: login variants, sign-up, ID and third-party
 * account checks, account recovery, password changes, withdrawal and a captcha image, each
 * returning an RxJava2 Observable. Methods marked @FormUrlEncoded send their fields as a
 * url-encoded POST body and lookups send query strings. Calls that act on a signed-in account
 * carry a JSN-AUTH header, and withdrawal and the password-date extension send no body at all. The
 * companion's createService wires a snake_case Gson, an OkHttp client with three interceptors and
 * five-second timeouts, and the Rx call adapter into one service instance.
 */
package app.network.api

import android.content.Context
import app.api.FindPw
import app.dialog.NetworkLogInterceptor
import io.reactivex.Observable
import com.google.gson.FieldNamingPolicy
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.data.model.FindId
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.data.model.NaverProfileMessage
import com.talverex.simsale.data.model.Response
import okhttp3.ResponseBody
import okhttp3.OkHttpClient
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Query

/**
 * 账户授权相关API
 *
 * 包括登录注册，修改密码，找回密码等
 */
interface AuthApiService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/v2/login.php")
    fun login(@Field("uid") uid: String,
              @Field("mmbr_id") mId: String,
              @Field("mmbr_pwd") mPw: String,
              @Field("dv_type") dvType: String,
              @Field("captcha_code") captchaCode: String): Observable<Login>

    /**
     * 匿名登录
     */
    @FormUrlEncoded
    @POST("/v2/login_guest.php")
    fun loginGuest(@Field("uid") uid: String,
                   @Field("bname") bName: String,
                   @Field("btel") bTel: String,
                   @Field("bpwd") bPwd: String,
                   @Field("dv_type") dvType: String): Observable<Login>

    /**
     * 登录（社交账户）
     */
    @FormUrlEncoded
    @POST("/v2/login_smpl.php")
    fun loginSimple(@Field("uid") uid: String,
                    @Field("mb_type") mbType: String,
                    @Field("mb_code") mbCode: String,
                    @Field("mb_token") mbToken: String,
                    @Field("dv_type") dvType: String): Observable<Login>

    /**
     * 获取Naver个人资料
     */
    @GET("/v1/nid/me")
    fun fetchNaverProfile(@Header("Authorization") authToken: String): Observable<NaverProfileMessage>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_pwd_change.php")
    fun changePassword(@Field("uid") uid: String,
                       @Field("csrf_token") csfrToken: String,
                       @Field("mmbr_id") mId: String,
                       @Field("mmbr_pwd") oldPw: String,
                       @Field("mmbr_pwd_confirm") newPw: String): Observable<Response>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_join.php")
    fun joinMember(@Field("uid") uid: String,
                   @Field("pid") pid: String,
                   @Field("join_chnl_dvsn_cd") joinChnlDvsnCd: String,
                   @Field("mmbr_id") mId: String,
                   @Field("mmbr_nm") mName: String,
                   @Field("mail_adrs") mailAdrs: String,
                   @Field("mmbr_tlno") mTlno: String,
                   @Field("mmbr_pwd") mPw: String,
                   @Field("mmbr_pwd_confirm") mPwdConfirm: String,
                   @Field("ov14_agmn_yn") agmnYn14ov: String,
                   @Field("usag_agmn_yn") agmnYnUsg: String,
                   @Field("piu_agmn_yn") agmnYnPiu: String,
                   @Field("psif_thpt_agmn_yn") agmnYnPsif: String,
                   @Field("infm_recv_agmn_yn") agmnYnInfmRecv: String): Observable<Response>

    /**
     * 社交注册
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_join_smpl.php")
    fun joinMemberSimple(@Field("uid") uid: String,
                         @Field("pid") pid: String,
                         @Field("dv_type") dvType: String,
                         @Field("mb_type") mbType: String,
                         @Field("mb_code") mbCode: String,
                         @Field("mb_token") mbToken: String,
                         @Field("ov14_agmn_yn") agmnYn14ov: String,
                         @Field("usag_agmn_yn") agmnYnUsg: String,
                         @Field("piu_agmn_yn") agmnYnPiu: String,
                         @Field("psif_thpt_agmn_yn") agmnYnPsif: String,
                         @Field("infm_recv_agmn_yn") agmnYnInfmRecv: String): Observable<Response>

    /**
     * 重新授权account id(社交)
     */
    @FormUrlEncoded
    @POST("/v2/reauth_id.php")
    fun reauthId(@Header("JSN-AUTH") jsnAuth: String,
                 @Field("mb_type") mbType: String,
                 @Field("mb_code") mbCode: String,
                 @Field("mmbr_pwd") mPwd: String): Observable<Response>

    /**
     * 检查账户重复性
     */
    @GET("/v2/mmbr_id_check.php")
    fun checkMemberId(@Query("mmbr_id") mId: String): Observable<Response>

    /**
     * 检查社交账户重复性
     */
    @GET("/v2/mmbr_3rd_check.php")
    fun checkThirdPartyAccount(@Query("mb_type") mbType: String,
                               @Query("mb_code") mbCode: String,
                               @Query("mb_token") mbToken: String): Observable<AccountCheckResponse>

    /**
     * 发送找回密码验证码
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_find_send.php")
    fun sendFindAuth(@Field("type") type: String,
                     @Field("mmbr_id") mId: String,
                     @Field("mmbr_nm") mName: String,
                     @Field("target") mobileNumber: String,
                     @Field("uid") uid: String): Observable<MemberAuth>

    /**
     * 检查找回密码流输入字段
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_find_check.php")
    fun checkFindMember(@Field("type") type: String,
                        @Field("mmbr_id") mId: String,
                        @Field("mmbr_nm") mName: String,
                        @Field("target") mobileNumber: String,
                        @Field("uid") uid: String,
                        @Field("auth_code") authCode: String): Observable<FindPw>

    /**
     * 找回account id
     */
    @GET("/v2/mmbr_find_id.php")
    fun findId(@Query("type") type: String,
               @Query("mmbr_nm") mName: String,
               @Query("target") mTlno: String): Observable<FindId>

    /**
     * 找回密码
     */
    @GET("/v2/order_pwd_find.php")
    fun findOrderPassword(@Query("ordnum") numOrder: String,
                          @Query("bname") bName: String,
                          @Query("btel") bmTlno: String): Observable<Response>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_pwd_update.php")
    fun updatePassword(@Header("JSN-AUTH") jsnAuth: String,
                       @Field("mmbr_pwd") mPwd: String,
                       @Field("new_pwd") newPwd: String,
                       @Field("new_pwd_confirm") newPwdConfirm: String): Observable<Response>

    /**
     * 会员删除
     */
    @POST("/v2/mmbr_withdraw.php")
    fun withdrawMember(@Header("JSN-AUTH") jsnAuth: String): Observable<Response>

    /**
     * 延长密码有效期
     */
    @POST("/v2/extend_pwd_date.php")
    fun extendPasswordDate(@Header("JSN-AUTH") jsnAuth: String): Observable<Response>

    /**
     * Returns the raw ResponseBody instead of a Gson model, so the caller reads the captcha image
     * bytes itself; uid and mmbr_id go out as query parameters.
     */
    @GET("/v2/captcha_img.php")
    fun fetchCaptchaImage(@Query("uid") uid: String,
                          @Query("mmbr_id") mId: String): Observable<ResponseBody>

    /**
     * Each createService call builds a new Gson, OkHttpClient and Retrofit, so repeated calls
     * produce separate clients with separate connection pools.
     */
    companion object {
        // context is used only to build AppHeaderInterceptor; baseUrl may be null, and then the
        // system property or the default host on the builder decides where requests go.
        fun createService(context: Context, baseUrl: String?): AuthApiService {
            val gsonBuilder = GsonBuilder()
            // Maps camelCase property names to snake_case JSON keys unless a model overrides them
            // with its own annotation: a property resultCode reads the key result_code, and
            // resultMsg reads result_msg.
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            val gson = gsonBuilder.create()

            val clientBuilder = HttpLoggingInterceptor()
            // This level is the only switch for OkHttp's own logging interceptor, and NONE passes
            // every request and response through unlogged; NetworkLogInterceptor is added
            // separately and does not depend on it.
            clientBuilder.setLevel(HttpLoggingInterceptor.Level.NONE)
            val httpClientBuilder = OkHttpClient.Builder()
            // Application interceptors run in the order they are added, so this one sees each
            // request before both logging interceptors, and any change it makes to a request is
            // what they observe.
            httpClientBuilder.addInterceptor(AppHeaderInterceptor(context))
            httpClientBuilder.addInterceptor(clientBuilder)
            httpClientBuilder.addInterceptor(NetworkLogInterceptor())

            // A non-null system property wins over the argument, and this local shadows the
            // parameter from here on. For example, with the property unset and the argument null,
            // both are null and the builder falls back to its default host.
            val baseUrl = System.getProperty("simsale.server") ?: baseUrl // simsale.server: the backend stand-in (README)
            // Connect, read and write each fail after five seconds, and the Observable then
            // signals onError with a SocketTimeoutException instead of waiting.
            httpClientBuilder.connectTimeout(5L, TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(5L, TimeUnit.SECONDS)
            httpClientBuilder.writeTimeout(5L, TimeUnit.SECONDS)
            val httpClient = httpClientBuilder.build()

            val retrofitBuilder = Retrofit.Builder()
            // Retrofit rejects a base URL whose path does not end in a slash. Because every
            // endpoint path here starts with a slash, it resolves against the host root, so any
            // path in the base URL is dropped; this includes /v1/nid/me, which is fetched from the
            // same host as the rest.
            retrofitBuilder.baseUrl(baseUrl ?: "https://api.example")
            retrofitBuilder.client(httpClient)
            // Model responses are parsed with the snake_case Gson above; ResponseBody results
            // bypass it because Retrofit's built-in converter returns the raw body for that type.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
            // create() attaches no scheduler, so each request runs on whichever thread subscribes;
            // callers choose that thread with subscribeOn.
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            val builder = retrofitBuilder.build()

            // Retrofit returns a proxy for the interface whose methods give cold Observables:
            // nothing is sent until subscription, and each subscription sends its own request.
            return builder.create(AuthApiService::class.java)
        }
    }
}
