// Stand-in for the Kakao SDK v2 share result (com.kakao.sdk.link.model.LinkResult): the intent that
// hands the message to KakaoTalk.
package com.kakao.sdk.link.model

import android.content.Intent

/**
 * The SDK's result also holds warning and argument messages.
 */
class LinkResult(val intent: Intent)
