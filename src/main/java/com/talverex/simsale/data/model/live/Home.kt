package com.talverex.simsale.data.model.live

import com.talverex.simsale.data.model.Response

import t.e.a.a.b

data class Home(
    @b("onair")
    var onair: List<Live>?,
    @b("schedule")
    var schedule: Any?,//不知道是列表还是对象
    @b("replay")
    var replay: List<Live>?,

    @b("autoPlay")
    var autoPlay: Boolean? = false,
    @b("brandLogo")
    var brandLogo: String?,
    @b("lineBannerOnairText")
    var lineBannerOnairText: String?,
    @b("lineBannerWaitText")
    var lineBannerWaitText: String?,
    @b("liveImg")
    var liveImg: String?,
    @b("liveName")
    var liveName: String?,
    @b("mainLineBannerColor")
    var mainLineBannerColor: String?,
    @b("mypageLineBannerColor")
    var mypageLineBannerColor: String?,
    @b("noticeText")
    var noticeText: String?,
    @b("onairExpand")
    var onairExpand: Boolean? = true,
    @b("sidenavLineBannerColor")
    var sidenavLineBannerColor: String?
) : Response()
