// Stand-in for the Kakao SDK v2 client-side error (com.kakao.sdk.common.model.ClientError).
package com.kakao.sdk.common.model

/**
 * reason is a string here, not the SDK's ClientErrorCause enum.
 */
class ClientError(val reason: String, val msg: String) : RuntimeException("$reason: $msg")
