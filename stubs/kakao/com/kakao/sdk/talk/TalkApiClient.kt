// Stand-in for the Kakao SDK v2 talk client (com.kakao.sdk.talk.TalkApiClient): the channel page addresses.
package com.kakao.sdk.talk

import android.net.Uri

class TalkApiClient {

    fun channelChatUrl(channelPublicId: String): Uri = Uri.parse("https://pf.kakao.com/$channelPublicId/chat")

    fun addChannelUrl(channelPublicId: String): Uri = Uri.parse("https://pf.kakao.com/$channelPublicId/friend")

    companion object {
        val instance: TalkApiClient by lazy { TalkApiClient() }
    }
}
