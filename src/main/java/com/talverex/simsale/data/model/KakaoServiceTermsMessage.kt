package com.talverex.simsale.data.model

/**
 * One Kakao service term (its tag, e.g. "Age limit") and whether the member agreed ("Y"/"N").
 */
data class KakaoServiceTermsMessage(
    var terms: String? = null,
    var used: String? = null
)
