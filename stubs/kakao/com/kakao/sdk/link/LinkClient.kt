// Stand-in for the Kakao SDK v2 share client (com.kakao.sdk.link.LinkClient), which cannot be had here.
// No network: the feed template is written as JSON (a scrap: the address) into a "kakaolink://send" intent for KakaoTalk, so
// the share that would be sent can be seen.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import org.json.JSONArray
import org.json.JSONObject

class LinkClient {

    /**
     * The context goes unused, and the callback runs before this returns; the SDK answers later,
     * after its server has checked the template.
     */
    fun defaultTemplate(context: Context, defaultTemplate: FeedTemplate, callback: (linkResult: LinkResult?, error: Throwable?) -> Unit) {
        val content = defaultTemplate.content
        val json = JSONObject()
            .put("object_type", "feed")
            .put("content", JSONObject()
                .put("title", content.title)
                .put("image_url", content.imageUrl)
                .put("image_width", content.imageWidth)
                .put("image_height", content.imageHeight)
                .put("description", content.description)
                .put("link", linkJson(content.link)))
            .put("buttons", JSONArray(defaultTemplate.buttons.map {
                JSONObject().put("title", it.title).put("link", linkJson(it.link))
            }))
        val uri = Uri.Builder().scheme("kakaolink").authority("send")
            .appendQueryParameter("template_json", json.toString())
            .build()
        callback(LinkResult(Intent(Intent.ACTION_VIEW, uri).setPackage("com.kakao.talk")), null)
    }

    /**
     * The SDK has its server scrape the page; here only the address is passed on.
     */
    fun scrapTemplate(context: Context, url: String, callback: (linkResult: LinkResult?, error: Throwable?) -> Unit) {
        val uri = Uri.Builder().scheme("kakaolink").authority("send")
            .appendQueryParameter("request_url", url)
            .build()
        callback(LinkResult(Intent(Intent.ACTION_VIEW, uri).setPackage("com.kakao.talk")), null)
    }

    private fun linkJson(link: Link) = JSONObject()
        .put("web_url", link.webUrl)
        .put("mobile_web_url", link.mobileWebUrl)
        .put("android_execution_params", link.androidExecParams?.entries?.joinToString("&") { "${it.key}=${it.value}" })
}
