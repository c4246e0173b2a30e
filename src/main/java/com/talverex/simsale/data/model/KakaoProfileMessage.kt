package com.talverex.simsale.data.model

/**
 * The Kakao member read after a Kakao sign-in: member id, access token, gender and age range.
 */
data class KakaoProfileMessage(
    var id: Long? = null,
    var accessToken: String? = null,
    var gender: String? = null,
    var ageRange: String? = null
)
