// Stand-in for the Kakao SDK v2 token model (com.kakao.sdk.auth.model.OAuthToken).
package com.kakao.sdk.auth.model

/**
 * The SDK's token also carries a refresh token and expiry times.
 */
data class OAuthToken(val accessToken: String)
