/*
 * Maps the live home screen JSON payload onto a Response subclass through Jackson, one property
 * per JSON key.
 */
package com.talverex.simsale.data.model.live

import com.talverex.simsale.data.model.Response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * schedule is parsed by ScheduleDeserializer and kept as Any?, so readers must check its runtime
 * type; autoPlay defaults to false and onairExpand to true when a Kotlin caller omits them.
 */
data class Home(
    @JsonProperty("onair")
    var onair: List<Live>?,
    @JsonProperty("schedule")
    @com.fasterxml.jackson.databind.annotation.JsonDeserialize(using = ScheduleDeserializer::class)
    var schedule: Any?,//不知道是列表还是对象
    @JsonProperty("replay")
    var replay: List<Live>?,

    @JsonProperty("autoPlay")
    var autoPlay: Boolean? = false,
    @JsonProperty("brandLogo")
    var brandLogo: String?,
    @JsonProperty("lineBannerOnairText")
    var lineBannerOnairText: String?,
    @JsonProperty("lineBannerWaitText")
    var lineBannerWaitText: String?,
    @JsonProperty("liveImg")
    var liveImg: String?,
    @JsonProperty("liveName")
    var liveName: String?,
    @JsonProperty("mainLineBannerColor")
    var mainLineBannerColor: String?,
    @JsonProperty("mypageLineBannerColor")
    var mypageLineBannerColor: String?,
    @JsonProperty("noticeText")
    var noticeText: String?,
    @JsonProperty("onairExpand")
    var onairExpand: Boolean? = true,
    @JsonProperty("sidenavLineBannerColor")
    var sidenavLineBannerColor: String?
) : Response()
