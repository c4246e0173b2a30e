package app.network.api

import android.content.Context
import app.api.FindPw
import app.dialog.NetworkLogInterceptor
import c1.a.d
import com.google.gson.FieldNamingPolicy
import com.talverex.simsale.data.model.AccountCheckResponse
import com.talverex.simsale.data.model.FindId
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.data.model.NaverProfileMessage
import com.talverex.simsale.data.model.Response
import g1.i0
import g1.z
import j1.e0.c
import j1.e0.e
import j1.e0.f
import j1.e0.i
import j1.e0.o
import j1.x
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 账户授权相关API
 *
 * 包括登录注册，修改密码，找回密码等
 */
interface AuthApiService {

    /**
     * 登录
     */
    @e
    @o("/v2/login.php")
    fun login(@c("uid") uid: String,
              @c("mmbr_id") mId: String,
              @c("mmbr_pwd") mPw: String,
              @c("dv_type") dvType: String,
              @c("captcha_code") captchaCode: String): d<Login>

    /**
     * 匿名登录
     */
    @e
    @o("/v2/login_guest.php")
    fun loginGuest(@c("uid") uid: String,
                   @c("bname") bName: String,
                   @c("btel") bTel: String,
                   @c("bpwd") bPwd: String,
                   @c("dv_type") dvType: String): d<Login>

    /**
     * 登录（社交账户）
     */
    @e
    @o("/v2/login_smpl.php")
    fun loginSimple(@c("uid") uid: String,
                    @c("mb_type") mbType: String,
                    @c("mb_code") mbCode: String,
                    @c("mb_token") mbToken: String,
                    @c("dv_type") dvType: String): d<Login>

    /**
     * 获取Naver个人资料
     */
    @f("/v1/nid/me")
    fun fetchNaverProfile(@i("Authorization") authToken: String): d<NaverProfileMessage>

    /**
     * 修改密码
     */
    @e
    @o("/v2/mmbr_pwd_change.php")
    fun changePassword(@c("uid") uid: String,
                       @c("csrf_token") csfrToken: String,
                       @c("mmbr_id") mId: String,
                       @c("mmbr_pwd") oldPw: String,
                       @c("mmbr_pwd_confirm") newPw: String): d<Response>

    /**
     * 注册
     */
    @e
    @o("/v2/mmbr_join.php")
    fun joinMember(@c("uid") uid: String,
                   @c("pid") pid: String,
                   @c("join_chnl_dvsn_cd") joinChnlDvsnCd: String,
                   @c("mmbr_id") mId: String,
                   @c("mmbr_nm") mName: String,
                   @c("mail_adrs") mailAdrs: String,
                   @c("mmbr_tlno") mTlno: String,
                   @c("mmbr_pwd") mPw: String,
                   @c("mmbr_pwd_confirm") mPwdConfirm: String,
                   @c("ov14_agmn_yn") agmnYn14ov: String,
                   @c("usag_agmn_yn") agmnYnUsg: String,
                   @c("piu_agmn_yn") agmnYnPiu: String,
                   @c("psif_thpt_agmn_yn") agmnYnPsif: String,
                   @c("infm_recv_agmn_yn") agmnYnInfmRecv: String): d<Response>

    /**
     * 社交注册
     */
    @e
    @o("/v2/mmbr_join_smpl.php")
    fun joinMemberSimple(@c("uid") uid: String,
                         @c("pid") pid: String,
                         @c("dv_type") dvType: String,
                         @c("mb_type") mbType: String,
                         @c("mb_code") mbCode: String,
                         @c("mb_token") mbToken: String,
                         @c("ov14_agmn_yn") agmnYn14ov: String,
                         @c("usag_agmn_yn") agmnYnUsg: String,
                         @c("piu_agmn_yn") agmnYnPiu: String,
                         @c("psif_thpt_agmn_yn") agmnYnPsif: String,
                         @c("infm_recv_agmn_yn") agmnYnInfmRecv: String): d<Response>

    /**
     * 重新授权account id(社交)
     */
    @e
    @o("/v2/reauth_id.php")
    fun reauthId(@i("JSN-AUTH") jsnAuth: String,
                 @c("mb_type") mbType: String,
                 @c("mb_code") mbCode: String,
                 @c("mmbr_pwd") mPwd: String): d<Response>

    /**
     * 检查账户重复性
     */
    @f("/v2/mmbr_id_check.php")
    fun checkMemberId(@j1.e0.t("mmbr_id") mId: String): d<Response>

    /**
     * 检查社交账户重复性
     */
    @f("/v2/mmbr_3rd_check.php")
    fun checkThirdPartyAccount(@j1.e0.t("mb_type") mbType: String,
                               @j1.e0.t("mb_code") mbCode: String,
                               @j1.e0.t("mb_token") mbToken: String): d<AccountCheckResponse>

    /**
     * 发送找回密码验证码
     */
    @e
    @o("/v2/mmbr_find_send.php")
    fun sendFindAuth(@c("type") type: String,
                     @c("mmbr_id") mId: String,
                     @c("mmbr_nm") mName: String,
                     @c("target") mobileNumber: String,
                     @c("uid") uid: String): d<MemberAuth>

    /**
     * 检查找回密码流输入字段
     */
    @e
    @o("/v2/mmbr_find_check.php")
    fun checkFindMember(@c("type") type: String,
                        @c("mmbr_id") mId: String,
                        @c("mmbr_nm") mName: String,
                        @c("target") mobileNumber: String,
                        @c("uid") uid: String,
                        @c("auth_code") authCode: String): d<FindPw>

    /**
     * 找回account id
     */
    @f("/v2/mmbr_find_id.php")
    fun findId(@j1.e0.t("type") type: String,
               @j1.e0.t("mmbr_nm") mName: String,
               @j1.e0.t("target") mTlno: String): d<FindId>

    /**
     * 找回密码
     */
    @f("/v2/order_pwd_find.php")
    fun findOrderPassword(@j1.e0.t("ordnum") numOrder: String,
                          @j1.e0.t("bname") bName: String,
                          @j1.e0.t("btel") bmTlno: String): d<Response>

    /**
     * 修改密码
     */
    @e
    @o("/v2/mmbr_pwd_update.php")
    fun updatePassword(@i("JSN-AUTH") jsnAuth: String,
                       @c("mmbr_pwd") mPwd: String,
                       @c("new_pwd") newPwd: String,
                       @c("new_pwd_confirm") newPwdConfirm: String): d<Response>

    /**
     * 会员删除
     */
    @o("/v2/mmbr_withdraw.php")
    fun withdrawMember(@i("JSN-AUTH") jsnAuth: String): d<Response>

    /**
     * 延长密码有效期
     */
    @o("/v2/extend_pwd_date.php")
    fun extendPasswordDate(@i("JSN-AUTH") jsnAuth: String): d<Response>

    /**
     * Returns the raw response body, so the caller decodes the image bytes itself.
     */
    @f("/v2/captcha_img.php")
    fun fetchCaptchaImage(@j1.e0.t("uid") uid: String,
                          @j1.e0.t("mmbr_id") mId: String): d<i0>

    companion object {
        // Builds a new client and Retrofit instance on every call; a null baseUrl falls back to
        // the default host.
        fun createService(context: Context, baseUrl: String?): AuthApiService {
            val gsonBuilder = t.f.e.d()
            // Maps camelCase Kotlin properties to snake_case JSON keys, matching the form fields
            // sent.
            gsonBuilder.c = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
            val gson = gsonBuilder.a()

            val clientBuilder = HttpLoggingInterceptor()
            // Body logging is switched off here; request logging is left to NetworkLogInterceptor.
            clientBuilder.d(HttpLoggingInterceptor.Level.NONE)
            val httpClientBuilder = z.b()
            // Interceptors run in the order they are added, so app headers are set before anything
            // is logged.
            httpClientBuilder.a(AppHeaderInterceptor(context))
            httpClientBuilder.a(clientBuilder)
            httpClientBuilder.a(NetworkLogInterceptor())

            val baseUrl = System.getProperty("simsale.server") ?: baseUrl // simsale.server: the backend stand-in (README)
            // Connect, read and write timeouts are each 5 seconds, so slow requests fail fast into
            // the error consumers.
            httpClientBuilder.b(5L, TimeUnit.SECONDS)
            httpClientBuilder.c(5L, TimeUnit.SECONDS)
            httpClientBuilder.d(5L, TimeUnit.SECONDS)
            val httpClient = z(httpClientBuilder)

            val retrofitBuilder = x.b()
            retrofitBuilder.a(baseUrl ?: "https://api.example")
            retrofitBuilder.c(httpClient)
            retrofitBuilder.d.add(j1.d0.a.a(gson))
            retrofitBuilder.e.add(j1.c0.a.f.b())
            val builder = retrofitBuilder.b()

            return builder.b(AuthApiService::class.java)
        }
    }
}
