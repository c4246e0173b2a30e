// Stand-in for the Kakao SDK v2 user API client (com.kakao.sdk.user.UserApiClient), which cannot be had
// here: me() answers the test account's profile, or a refusal when "stubs.kakao.login" is "refuse".
package com.kakao.sdk.user

import android.os.Handler
import android.os.Looper
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.AgeRange
import com.kakao.sdk.user.model.Gender
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User

class UserApiClient {

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (System.getProperty("stubs.kakao.login") == "refuse") {
                callback(null, ClientError("TokenNotFound", "not logged in"))
            } else {
                callback(User(1000001L, Account(Profile("카카오테스트"), "kakao-test@simsale.example",
                    AgeRange.AGE_20_29, Gender.FEMALE)), null)
            }
        }
    }

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
