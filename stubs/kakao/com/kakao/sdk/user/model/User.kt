// Stand-in for the Kakao SDK v2 user models (com.kakao.sdk.user.model): the profile fields a sign-in needs.
package com.kakao.sdk.user.model

data class User(val id: Long, val kakaoAccount: Account?)

data class Account(val profile: Profile?, val email: String?, val ageRange: AgeRange?, val gender: Gender?)

data class Profile(val nickname: String?)

enum class Gender { FEMALE, MALE }

enum class AgeRange { AGE_0_9, AGE_10_14, AGE_15_19, AGE_20_29, AGE_30_39, AGE_40_49, AGE_50_59, AGE_60_69, AGE_70_79, AGE_80_89, AGE_90_ABOVE }
