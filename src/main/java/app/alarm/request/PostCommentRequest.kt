package app.alarm.request

import app.api.BaseRequest
import app.api.MidBusVideo

/**
 * Request body for posting a comment or review. mode picks register, edit or delete, and fields
 * that do not apply keep their defaults.
 */
data class PostCommentRequest(

    // 댓글 작성자 mb_id
    var mbId : Int = 0,

    // 등록/수정/삭제 모드
    var mode: Int = 0,

    // 해당 게시글 번호
    var idx: Int = 0,

    // idx(bi_idx, bc_idx, cdp_idx 등) 복수일 경우, idx 대신 전송됨
    var idxs: List<Int>? = null,

    // 댓글 고유번호
    var cmIdx: String = "",

    // cm_idx(댓글 번호) 복수일 경우, cm_idx 대신 전송됨
    var cmIdxs: List<String>? = null,

    // 내용
    var cCon : String = "",

    // 댓글 구분
    var dvType : Int = 1,

    // 별명
    var rgsrNm: String = "",

    // 댓글 종류
    var cmmtKind : String = "01",

    // 주문 번호
    var ordrNo : String = "",

    // 별점
    var rtng : Int = 0,

    // 리뷰 유입 경로
    var rvewInflRout : String = "",

    // 리뷰 종류
    var rvewKind : String = "",

    // 구매의향 번호
    var rbuyIntnSno : Int = 0,

    // 긍정 답변 여부
    var pstvChicYn : String = "",

    // 이미지
    var image: List<String>? = null,

    // 비디오
    var video: MidBusVideo? = null,

    // 상담종류
    var inqrKind : String = "",

    // 비밀여부
    var scrtInqrYn : String = ""

) : BaseRequest() {

    /**
     * Builds the query map. A non-empty idxs or cmIdxs replaces the single idx or cmIdx under the
     * same key, so the value there is either one value or a list. An empty list falls back to the
     * single value. image and video are never put in this map.
     */
    override fun toQueryMap() = hashMapOf<String, Any>(
        "mb_id" to mbId,
        "mode" to mode,
        "idx" to (if(idxs.isNullOrEmpty()) idx else idxs!!),
        "cm_idx" to (if(cmIdxs.isNullOrEmpty()) cmIdx else cmIdxs!!),
        "c_con" to cCon,
        "dv_type" to dvType,
        "rgsr_nm" to rgsrNm,
        "cmmt_kind" to cmmtKind,
        "ordr_no" to ordrNo,
        "rtng" to rtng,
        "rvew_infl_rout" to rvewInflRout,
        "rvew_kind" to rvewKind,
        "rbuy_intn_sno" to rbuyIntnSno,
        "pstv_chic_yn" to pstvChicYn,
        "inqr_kind" to inqrKind,
        "scrt_inqr_yn" to scrtInqrYn
    )
}
