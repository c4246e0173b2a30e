// Stand-in for the Kakao SDK v2 custom tabs helper (com.kakao.sdk.common.util.KakaoCustomTabsClient):
// opens the address with the default viewer of web pages.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object KakaoCustomTabsClient {
    /**
     * No Custom Tab here, unlike the SDK.
     */
    fun openWithDefault(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
