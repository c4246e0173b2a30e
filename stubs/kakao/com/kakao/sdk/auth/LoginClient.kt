// Stand-in for the Kakao SDK v2 login client (com.kakao.sdk.auth.LoginClient), which cannot be had here.
// No network: KakaoTalk counts as available when its package is installed; a login answers the test
// account's token, or a refusal when the system property "stubs.kakao.login" is "refuse".
package com.kakao.sdk.auth

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError

class LoginClient {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.kakao.talk", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Both logins share one path here and ignore the context; the SDK opens KakaoTalk for this one
     * and a web page for the account login.
     */
    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    // The answer comes later on the main thread, as after the consent screen.
    private fun login(callback: (OAuthToken?, Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (System.getProperty("stubs.kakao.login") == "refuse") {
                callback(null, ClientError("Cancelled", "the user refused the login"))
            } else {
                callback(OAuthToken(TEST_ACCESS_TOKEN), null)
            }
        }
    }

    companion object {
        const val TEST_ACCESS_TOKEN = "kakao-test-access-token"
        val instance: LoginClient by lazy { LoginClient() }
    }
}
