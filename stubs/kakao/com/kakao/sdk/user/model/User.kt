// Stand-in for the Kakao SDK v2 user models (com.kakao.sdk.user.model): the profile fields a sign-in needs
// and the service terms a member agreed to.
package com.kakao.sdk.user.model

import java.util.Date

data class User(val id: Long, val kakaoAccount: Account?)

data class Account(val ageRange: AgeRange?, val gender: Gender?)

enum class Gender { FEMALE, MALE }

enum class AgeRange { AGE_0_9, AGE_10_14, AGE_15_19, AGE_20_29, AGE_30_39, AGE_40_49, AGE_50_59, AGE_60_69, AGE_70_79, AGE_80_89, AGE_90_ABOVE }

data class UserServiceTerms(val userId: Long, val allowedServiceTerms: List<ServiceTerms>?)

data class ServiceTerms(val tag: String, val agreedAt: Date)
