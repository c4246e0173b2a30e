// Stand-in for the Kakao SDK v2 message template models (com.kakao.sdk.template.model): a feed message.
package com.kakao.sdk.template.model

data class FeedTemplate(val content: Content, val buttons: List<Button>)

data class Content(
    val title: String,
    val imageUrl: String,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
)

data class Link(val webUrl: String? = null, val mobileWebUrl: String? = null, val androidExecParams: Map<String, String>? = null)

data class Button(val title: String, val link: Link)
