/*
 * Response model for a marketing push benefit. Jackson fills each field from the snake_case JSON
 * key in its @JsonProperty annotation, and any key absent from the payload leaves that field null.
 */
package com.talverex.simsale.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor,
 * and every property is a nullable var that starts as null.
 */
data class MarketingPushBenefitResponse(

    // BNFT_IMG
    @JsonProperty("bnft_img")
    var bnftImg: String ?= null,

    // BTTM_GIDE_WRDS_CNTN
    @JsonProperty("bttm_gide_wrds_cntn")
    var bttmGideWrdsCntn: String ?= null,

    // ISUE_KIND_CD
    @JsonProperty("isue_kind_cd")
    var isueKindCd: String ?= null,

    // MDDL_GIDE_WRDS_CNTN
    @JsonProperty("mddl_gide_wrds_cntn")
    var mddlGideWrdsCntn: String ?= null,

    // PUSH_BNFT_AREA_CNTN
    @JsonProperty("push_bnft_area_cntn")
    var pushBnftAreaCntn: String ?= null,

    // PUSH_BNFT_CNCT_SET_CNTN
    @JsonProperty("push_bnft_cnct_set_cntn")
    var pushBnftCnctSetCntn: String ?= null,

    // PUSH_BNFT_CNCT_TYPE_CD
    @JsonProperty("push_bnft_cnct_type_cd")
    var pushBnftCnctTypeCd: String ?= null,

    // PUSH_BNFT_CNCT_TYPE_VAL
    @JsonProperty("push_bnft_cnct_type_val")
    var pushBnftCnctTypeVal: String ?= null,

    // TOP_GIDE_WRDS_CNTN
    @JsonProperty("top_gide_wrds_cntn")
    var topGideWrdsCntn: String ?= null

)  : Response()
