// Stand-in for the Kakao SDK v2 token model (com.kakao.sdk.auth.model.OAuthToken).
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date?,
    val scopes: List<String>?
)
