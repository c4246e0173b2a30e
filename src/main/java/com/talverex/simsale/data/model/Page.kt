/*
 * A generic paged response model for Jackson. It maps JSON "list" to contents and "total_count" to
 * totalListCnt, and binds the other fields by property name.
 */
package com.talverex.simsale.data.model

import app.api.BervInfo
import app.api.RcgdInfo
import com.fasterxml.jackson.annotation.JsonProperty

open class Page<T>(
    var start: Int? = 0,
    var end: Int? = 0,
    var limit: Int? = 0,
    @JsonProperty("list")
    var contents: List<T>? = null,
    var bervInfo: BervInfo? = null,
    var rcgdInfo: RcgdInfo? = null,
    @JsonProperty("total_count")
    var totalListCnt: Int? = null,
    var sort: String? = "",
    var type: String? = "",
    var cate: String? = "",
    var subcate: String? = null
) : Response()
