// Stand-in for the Kakao SDK v2 user API client (com.kakao.sdk.user.UserApiClient), which cannot be had
// here: me() and serviceTerms() answer the test account's profile and agreed service terms, or a refusal
// when the system property "stubs.kakao.login" is "refuse".
package com.kakao.sdk.user

import android.os.Handler
import android.os.Looper
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.AgeRange
import com.kakao.sdk.user.model.Gender
import com.kakao.sdk.user.model.ServiceTerms
import com.kakao.sdk.user.model.User
import com.kakao.sdk.user.model.UserServiceTerms
import java.util.Date

class UserApiClient {

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (System.getProperty("stubs.kakao.login") == "refuse") {
                callback(null, ClientError("TokenNotFound", "not logged in"))
            } else {
                callback(User(1000001L, Account(AgeRange.AGE_20_29, Gender.FEMALE)), null)
            }
        }
    }

    fun serviceTerms(callback: (userServiceTerms: UserServiceTerms?, error: Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (System.getProperty("stubs.kakao.login") == "refuse") {
                callback(null, ClientError("TokenNotFound", "not logged in"))
            } else {
                callback(UserServiceTerms(1000001L, listOf("access terms", "Privacy policy", "Age limit").map { ServiceTerms(it, Date()) }), null)
            }
        }
    }

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
