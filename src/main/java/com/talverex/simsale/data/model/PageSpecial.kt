package com.talverex.simsale.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @property title 기획전 타이틀명
 * @property alert 기획전 설명
 * @property specialStartDate 기획전 시작일
 * @property specialEndDate 기획전 종료일
 * @property dsplTypeCd 타입.
 * @property top 리스트
 */
data class PageSpecial<T>(
    var specialIdx: Int,
    var title: String?,
    var alert: String?,
    var specialStartDate: String?,
    var specialEndDate: String?,
    @JsonProperty("dspl_type_cd") var dsplTypeCd: String? = null,
    var top: List<Any>? = null
) : Page<T>()
